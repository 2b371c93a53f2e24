/*
 * Activates a credit card by passing its id and the last four digits straight to the card API.
 */
package com.zalrilio.android.cards.creditcard.core.domain

import com.zalrilio.android.cards.creditcard.core.data.CoreCreditCardApi

class ActivateCreditCardUseCase(private val coreCreditCardApi: CoreCreditCardApi) {

    suspend fun activate(creditCardId: String, last4: String) =
        coreCreditCardApi.activateCard(creditCardId, last4)
}
