/*
 * Reports a card of a given type through the core credit card API. On success it refreshes the
 * shared credit card data, then returns the API result unchanged.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.domain

import com.zalrilio.android.cards.creditcard.core.data.CoreCreditCardApi
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.domain.RefreshCreditCardsDataUseCase
import com.zalrilio.android.core.data.Result

class ReportCreditCardUseCase(
    private val refreshCreditCardsDataUseCase: RefreshCreditCardsDataUseCase,
    private val coreCreditCardApi: CoreCreditCardApi
) {
    /**
     * Request to report card
     */
    suspend fun reportCreditCard(
        cardId: String,
        cardType: MinimumCreditCardInfo.CreditCardType
    ): Result<Any> {
        return when (val res = coreCreditCardApi.reportCard(cardId, cardType)) {
            is Result.Success -> {
                // Any success triggers the refresh, whatever its payload, unlike the pause and
                // resume flows, which check a boolean first. On error no refresh runs.
                refreshCreditCardsDataUseCase.refresh()
                // The API's own success object is returned, so its data reaches the caller
                // untouched.
                res
            }

            is Result.Error -> res
        }
    }
}
