/*
 * Decodes the user's bonus status from the credit card section of a response and unwraps the value
 * under the userBonusStatus key.
 */
package com.zalrilio.android.cards.creditcard.bonification.data.decoder

import com.zalrilio.android.cards.creditcard.bonification.data.model.home.BonusHomeStatusDto
import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.core.services.decoder.Decoder
import com.google.gson.annotations.SerializedName

internal class UserBonusStatusDecoder : Decoder<BonusHomeStatusDto> {

    override fun decode(data: Map<String, Any>): BonusHomeStatusDto {
        // Uses the runtime-adapter Gson for both the tree and the binding step, so each
        // condition's status is decoded through the __typename subtype mapping.
        val gson = BonusStatusRuntimeAdapter.gson
        return gson.fromJson(
            /* json = */ gson.toJsonTree(
            data[CreditCardResponseType.CREDIT_CARD.friendlyName]
        ),
            /* classOfT = */ UserBonusStatus::class.java
        ).userBonusStatusDto
    }

    private data class UserBonusStatus(
        @SerializedName(value = "userBonusStatus")
        val userBonusStatusDto: BonusHomeStatusDto
    )
}
