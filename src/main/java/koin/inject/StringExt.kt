/*
 * Strips one pair of surrounding double quotes; a lone '"' stays unchanged.
 */
package koin.inject

/**
 * 移除字符串开头和结尾的 " 符号。
 **/
fun String.unquote(): String {
    var value = this
    if (value.length > 1 && value.first() == '"' && value.last() == '"') {
        value = value.substring(1, value.lastIndex)
    }
    return value
}
