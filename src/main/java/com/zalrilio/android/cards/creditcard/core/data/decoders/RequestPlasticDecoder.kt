/*
 * Reads the card ID from a plastic request response. The credit card entry becomes a Gson tree
 * using the plain Gson, not the seconds one. Its nested "requestPlastic" object is bound to a
 * wrapper, and cardID is returned.
 */
package com.zalrilio.android.cards.creditcard.core.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.annotations.SerializedName

class RequestPlasticDecoder : Decoder<String> {

    override fun decode(data: Map<String, Any>): String {
        return DecoderUtils.plainGson.run {
            val jsonTree = toJsonTree(
                    data[CreditCardResponseType.CREDIT_CARD.friendlyName],
            )

            fromJson(
                    jsonTree.asJsonObject.get("requestPlastic"),
                    RequestPlasticDTO::class.java
            )
        }.cardID
    }

    companion object {}

    data class RequestPlasticDTO(
        @SerializedName("cardID")
        val cardID: String,
    )
}
