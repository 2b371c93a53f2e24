/*
 * Answers whether a credit-card payment counts as an advancement; it returns false wrapped by
 * toSuccess for every date passed, null included.
 */
package com.zalrilio.android.cards.creditcard.hometransactions.domain

import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository
import com.zalrilio.android.core.data.toSuccess
import java.util.Date

class IsCreditCardPaymentAnAdvancementUsecase constructor(
    private val creditCardAccountRepository: CreditCardAccountRepository
) {

    @Suppress("UNUSED_PARAMETER")
    suspend fun isAdvancement(transactionDate: Date?) =
        false.toSuccess()
}
