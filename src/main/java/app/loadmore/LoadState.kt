package app.loadmore

/**
 * Footer states. End differs from Complete in that no further page will follow.
 */
enum class LoadState {
    Complete, /*完成*/
    Loading, /*加载中*/
    Fail, /*失败*/
    End /*没有更多数据了*/
}
