/*
 * Pulls the user's credit card plan out of a decoded response map. The credit card entry is turned
 * into a Gson tree with the seconds-configured Gson, bound to a private wrapper, and its
 * "userPlan" field is returned.
 */
package com.zalrilio.android.cards.creditcard.core.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.annotations.SerializedName

class CreditCardUserPlanDecoder : Decoder<CreditCardPlan> {

    override fun decode(data: Map<String, Any>): CreditCardPlan {
        val jsonObject = DecoderUtils.secondsGson.toJsonTree(
                data[CreditCardResponseType.CREDIT_CARD.friendlyName],
        )

        // Gson fills fields by reflection, so the non-null type of userPlan is not enforced while
        // parsing.
        val dto = DecoderUtils.secondsGson.fromJson(
                jsonObject,
                UserPlanDTO::class.java,
        )

        return dto.userPlan
    }

    private class UserPlanDTO(
            @SerializedName("userPlan")
            val userPlan: CreditCardPlan,
    )
}
