/*
 * Declares a source of cards, returned as a mutable list.
 */
package com.brilenix.module_game_24_points.model

interface IDeck {
    fun getCardList(): MutableList<Card>
}
