package com.brilenix.module_game_24_points.model

/**
 * One playing card: its value (A = 1 … K = 13) and the name of the drawable of its face.
 */
class Card(val value: Int, val imgSource: String)
