/*
 * Pairs each home card with a selector indicator: debit cards get the debit indicator and every
 * credit variant gets the credit indicator. Both indicators are built before mapping and shared by
 * all cards, so the spark check runs once per call, even when the list is empty.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.domain.model.indicator.HomeCardWithIndicator
import com.zalrilio.android.cards.domain.model.indicator.Indicator
import com.zalrilio.android.cards.ui.models.HomeCard
import com.zalrilio.android.core.usecase.GetStringUtil

class GetCardSelectorsUseCase(
    private val getStringUtil: GetStringUtil,
    private val shouldShowCreditCardSelectorSparkUseCase: ShouldShowCreditCardSelectorSparkUseCase
) {

    // Indicator type 2 marks the credit card selector
    private suspend fun createCreditIndicator(): Indicator = Indicator(
        id = 2,
        title = getStringUtil.getFormattedString(R.string.card_selector_credit_label),
        hasSpark = shouldShowCreditCardSelectorSparkUseCase()
    )

    // Indicator type 1 marks the default (debit) card selector
    private fun createDefaultIndicator(): Indicator = Indicator(
        id = 1,
        title = getStringUtil.getFormattedString(R.string.card_selector_debit_label)
    )

    suspend operator fun invoke(cards: List<HomeCard>): List<HomeCardWithIndicator> {
        val defaultIndicator = createDefaultIndicator()
        val creditIndicator = createCreditIndicator()

        return cards.map { card ->
            val selectedIndicator = when (card) {
                is HomeCard.DebitCard -> defaultIndicator
                // This is a when expression with no else branch, so it must cover every HomeCard
                // case. Adding a new HomeCard subtype stops compilation here until it is given an
                // indicator.
                HomeCard.CreditCardFailOver,
                is HomeCard.MultipleCreditCards,
                HomeCard.UnrequestedCreditCard,
                is HomeCard.WishlistCreditCard -> creditIndicator
            }
            // map keeps the input order, so result index i always wraps cards[i].
            HomeCardWithIndicator(
                card = card,
                indicator = selectedIndicator
            )
        }
    }
}
