/*
 * Pulls credit card terms and conditions out of a decoded response map. The value stored under the
 * credit card response name is turned into a Gson tree with the seconds-configured Gson. That tree
 * is then bound to a one-field wrapper, and the wrapper's terms are returned.
 */
package com.zalrilio.android.cards.creditcard.core.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardTermsAndConditions
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class CreditCardTermsUrlDecoder : Decoder<CreditCardTermsAndConditions> {
    
    override fun decode(data: Map<String, Any>): CreditCardTermsAndConditions {
        val dto = DecoderUtils.secondsGson.run {
            val jsonTree: JsonElement =
                    toJsonTree(
                            data[CreditCardResponseType.CREDIT_CARD.friendlyName]
                    )

            // asJsonObject throws IllegalStateException if the entry is missing (JsonNull) or is
            // not a JSON object.
            fromJson(
                    jsonTree.asJsonObject,
                    CreditCardTermsDTO::class.java,
            )
        }

        return dto.terms
    }

    data class CreditCardTermsDTO(
            @SerializedName("terms")
            val terms: CreditCardTermsAndConditions,
    )
}
