package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.domain

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.detail.CreditCardInternationalPurchaseTransactionSingle
import kotlin.math.roundToLong

class GetInternationalPurchaseRateFromDtoUseCase() {
    /**
     * Example: a rate of 1050.256 becomes 105026. A NaN rate makes roundToLong throw
     * IllegalArgumentException.
     */
    fun getRate(singleTransaction: CreditCardInternationalPurchaseTransactionSingle): Long {
        // Scales the rate to hundredths and rounds it to a whole number
        return (singleTransaction.rate * 100).roundToLong()
    }

    companion object
}
