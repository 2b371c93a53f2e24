/*
 * Builds the credit card home call-to-action title from a plurals resource, picking the plural
 * form by card count and inserting that count as text.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetPluralUtil

class GetCreditCardHomeCtaTitleUseCase(
    private val getPluralUtil: GetPluralUtil
) {
    fun getCtaTitle(numberOfCards: Int): String {
        return getPluralUtil.getPluralString(
            R.plurals.credit_card_home_cta_title,
            numberOfCards,
            numberOfCards.toString()
        )
    }
}
