package com.zalrilio.android.cards.creditcard.core.repositories

import com.zalrilio.android.cards.creditcard.requestcard.extension.model.ExtensionGender
import com.zalrilio.android.core.models.user.Address

class CreditCardRequestPlasticExtensionCardData {
    var requestId: Long? = null
    var email: String? = null
    var address: Address? = null
    var accepted: Boolean? = null
    var gender: ExtensionGender? = null
    var middleName: String? = null
    var documentNumber: Long? = null
    var cardCount: Long? = null
    var cardNumber: Long? = null

    /**
     * Resets all nine fields to null. A new field must also be reset here.
     */
    fun clear() {
        requestId = null
        email = null
        address = null
        accepted = null
        gender = null
        middleName = null
        documentNumber = null
        cardCount = null
        cardNumber = null
    }
}
