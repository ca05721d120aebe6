package com.brilenix.module_game_schulte.model

/**
 * One cell of the Schulte grid: its number, and whether it has been tapped in order.
 */
class SchulteGrid(val number: Int, var done: Boolean = false)
