/*
 * Holds navigation route strings: each module root starts with '/', and each page route is its
 * root plus '/' plus the activity name, giving paths such as "/pokemon/PokemonMainActivity".
 */
package app.routes

/**
 * 路由常量定义
 *
 * 基础模块路径规范：
 * 1、使用 '/' 符号开头。
 * 2、符号 '/' 分割。
 */
object RouteConstants { // 前缀常量
    const val APP_ROOT = "/app"
    const val POKEMON_ROOT = "/pokemon"
    const val GAME24_ROOT = "/Game24Points"
    const val CLOCK_ROOT = "/Clock"
    const val SCHULTE_ROOT = "/Schulte"
    const val WHITE_NOISE_ROOT = "/WhiteNoise"
    const val SERVICE_ROOT = "/service"

    // 路由跳转
    const val POKEMON_FETCH_ACTIVITY = "${POKEMON_ROOT}/PokemonFetchDataActivity" // 宝可梦拉取数据页面。
    const val POKEMON_MAIN_ACTIVITY = "${POKEMON_ROOT}/PokemonMainActivity" // 宝可梦显示图鉴页面。
    /**
     * Routes are built from the root constants, so renaming a root changes every page path under
     * it.
     */
    const val GAME24_MAIN_ACTIVITY = "$GAME24_ROOT/Game24PointsMainActivity" // 24点主页。
    const val SCHULTE_MAIN_ACTIVITY = "$SCHULTE_ROOT/SchulteMainActivity" // 舒尔特主页。
    const val CLOCK_MAIN_ACTIVITY = "$CLOCK_ROOT/ClockMainActivity" // 时钟主页。
    const val WHITE_NOISE_MAIN_ACTIVITY = "$WHITE_NOISE_ROOT/WhiteNoiseMainActivity" // 白噪音主页。
}
