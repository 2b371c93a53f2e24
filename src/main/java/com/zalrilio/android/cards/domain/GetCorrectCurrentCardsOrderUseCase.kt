package com.zalrilio.android.cards.domain

import com.zalrilio.android.cards.ui.models.HomeCard

/**
 * This use case is responsible for returning the correct order of the current cards based on the card type.
 */
class GetCorrectCurrentCardsOrderUseCase {

    /**
     * sortedBy is stable, so cards with the same type keep their input order. It returns a new
     * list.
     */
    operator fun invoke(list: List<HomeCard>): List<HomeCard> = list.sortedBy { it.type }
}
