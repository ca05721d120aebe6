package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of the Home and Mine tabs; their menus are fixed, so it holds no state.
 */
class MenuViewModel : ViewModel()
