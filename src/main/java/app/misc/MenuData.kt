/*
 * Lists the Home tab's modules as Menu rows. Each row pairs a route constant with a title string
 * and an icon, plus a background color that ColorUtils resolves from the base library's palette.
 */
package app.misc

import app.routes.RouteConstants
import com.blankj.utilcode.util.ColorUtils
import com.brilenix.funframe.R
import com.brilenix.funframe.model.Menu

/**
 * getMenus is a function, not a stored list, so every call builds a new list and looks up the
 * colors again; callers never share a list.
 */
object MenuData {

    /**
     * The module rows of the Home tab, in display order.
     */
    fun getMenus(): List<Menu> = listOf(
        Menu(RouteConstants.WHITE_NOISE_MAIN_ACTIVITY, R.string.title_white_noise, R.drawable.icon_white_noise,
            ColorUtils.getColor(com.brilenix.lib_base.R.color.md_teal_400)),
        Menu(RouteConstants.POKEMON_MAIN_ACTIVITY, R.string.title_pokemon, R.drawable.icon_pokemon,
            ColorUtils.getColor(com.brilenix.lib_base.R.color.md_red_400)),
        Menu(RouteConstants.CLOCK_MAIN_ACTIVITY, R.string.title_clock, R.drawable.icon_clock,
            ColorUtils.getColor(com.brilenix.lib_base.R.color.md_blue_grey_400)),
        Menu(RouteConstants.SCHULTE_MAIN_ACTIVITY, R.string.title_schulte_grid, R.drawable.icon_schulte_grid,
            ColorUtils.getColor(com.brilenix.lib_base.R.color.md_blue_400)),
        Menu(RouteConstants.GAME24_MAIN_ACTIVITY, R.string.title_24_points, R.drawable.icon_24points,
            ColorUtils.getColor(com.brilenix.lib_base.R.color.md_orange_400))
    )
}
