/*
 * Builds the deck from a CardsArrangement by adding the jackpot, winner and loser cards in that
 * order and then shuffling it once. The deck is exposed as a read-only list and can be searched
 * from the end for a card kind.
 */
package com.zalrilio.android.deals.ui.wheel

class PromotionalCardsHelper(cardsArrangement: CardsArrangement) {

    private val cards = mutableListOf<PromotionalCard>()

    val cardCount: Int
        get() = cards.size

    /**
     * This is the same list object as cards, seen as read-only, so it keeps the shuffled order.
     */
    val visibleCards: List<PromotionalCard> = cards

    init {
        // A count of 0 gives the empty range 1..0, so no cards of that kind are added.
        for (i in 1..cardsArrangement.jackpot) cards.add(PromotionalCard.JACKPOT)
        for (i in 1..cardsArrangement.winner) cards.add(PromotionalCard.WINNER)
        for (i in 1..cardsArrangement.loser) cards.add(PromotionalCard.LOSER)
        cards.shuffle()
    }

    fun lastIndexOf(promotionalCard: PromotionalCard): Int {
        val iterator = cards.listIterator(cards.size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == promotionalCard) {
                // After previous(), nextIndex() is the index of the element just returned; [W, J,
                // L, J] with JACKPOT gives 3.
                return iterator.nextIndex()
            }
        }
        // Returned when the deck holds no card of this kind.
        return -1
    }
}
