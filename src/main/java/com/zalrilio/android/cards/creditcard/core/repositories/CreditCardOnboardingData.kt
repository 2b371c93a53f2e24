package com.zalrilio.android.cards.creditcard.core.repositories

import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.core.models.user.Address

/**
 * Mutable holder whose fields start as null.
 */
class CreditCardOnboardingData {
    var requestId: Long? = null
    private var label: String? = null
    var phone: String? = null
    var accepted: Boolean? = null
    var address: Address? = null
    var documentId: Long? = null
    var creditLimit: Long? = null
    var paymentOption: CreditCardPaymentOption? = null

    /**
     * Resets every field to null, including the private label. A new field must also be reset
     * here.
     */
    fun clear() {
        requestId = null
        label = null
        phone = null
        accepted = null
        address = null
        documentId = null
        creditLimit = null
        paymentOption = null
    }
}
