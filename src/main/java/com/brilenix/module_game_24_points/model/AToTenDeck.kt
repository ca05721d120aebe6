/*
 * Returns deckOf(10): values 1 to 10 in four suits, 40 new cards per call.
 */
package com.brilenix.module_game_24_points.model

/**
 * The deck without court cards: A to 10 of every suit, 40 cards.
 */
class AToTenDeck : IDeck {
    override fun getCardList(): MutableList<Card> = deckOf(10)
}
