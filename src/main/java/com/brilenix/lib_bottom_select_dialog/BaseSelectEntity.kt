package com.brilenix.lib_bottom_select_dialog

import java.io.Serializable

/**
 * One choice of FunBottomSelectDialog: its title and whether it is the selected one. Serializable,
 * because the list travels in the dialog's arguments.
 */
open class BaseSelectEntity(
    var itemTitle: String,
    var checked: Boolean = false
) : Serializable
