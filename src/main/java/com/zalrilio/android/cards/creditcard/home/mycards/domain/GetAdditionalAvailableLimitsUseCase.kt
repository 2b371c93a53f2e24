/*
 * Loads limits for a list of card ids and returns each card's available limit in cents, keyed by
 * card id. A card is absent from the map when the repository result has no entry for it, and every
 * card is absent when loading fails.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.domain

import com.zalrilio.android.cards.creditcard.core.model.AmountInCents
import com.zalrilio.android.cards.creditcard.home.mycards.data.CreditCardsInfoRepository
import com.zalrilio.android.cards.creditcard.limits.model.CreditCardLimits
import com.zalrilio.android.core.data.Result

class GetAdditionalAvailableLimitsUseCase(
    private val creditCardsInfoRepository: CreditCardsInfoRepository,
) {
    private fun getAvailableAmount(limits: CreditCardLimits): AmountInCents {
        return AmountInCents(limits.available.toLong())
    }

    suspend operator fun invoke(cardIds: List<String>): Map<String, AmountInCents> {
        // An empty id list skips the repository call entirely.
        if (cardIds.isEmpty()) return emptyMap()

        // Failing to load the limits yields no limits instead of an error
        val limitsByCardId = when (val limitsResult = creditCardsInfoRepository.loadCardsLimits(cardIds)) {
            is Result.Error -> emptyMap()
            is Result.Success -> limitsResult.data
        }

        return limitsByCardId.mapValues { (_, limits) -> getAvailableAmount(limits) }.toMap()
    }
}
