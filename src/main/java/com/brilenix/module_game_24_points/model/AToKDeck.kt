/*
 * Returns deckOf(13): four suited cards for each value from 1 to 13, 52 in all, as a new list on
 * every call.
 */
package com.brilenix.module_game_24_points.model

/**
 * The full deck: A to K of every suit, 52 cards.
 */
class AToKDeck : IDeck {
    override fun getCardList(): MutableList<Card> = deckOf(13)
}

/**
 * Indexed by value - 1, so a highest above 13 throws IndexOutOfBoundsException.
 */
private val RANKS = listOf("ace", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "jack", "queen", "king")
private val SUITS = listOf("clubs", "diamonds", "hearts", "spades")

/**
 * Every suit's cards from A up to the given value, named as their drawables: card1_ace_clubs ….
 */
internal fun deckOf(highest: Int): MutableList<Card> =
    (1..highest).flatMap { value -> SUITS.map { suit -> Card(value, "card${value}_${RANKS[value - 1]}_$suit") } }
        .toMutableList()
