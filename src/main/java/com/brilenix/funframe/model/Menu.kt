package com.brilenix.funframe.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the Home menu: the route it opens, its title, icon and background colour.
 */
data class Menu(
    val path: String,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @ColorInt val bgColor: Int
)
