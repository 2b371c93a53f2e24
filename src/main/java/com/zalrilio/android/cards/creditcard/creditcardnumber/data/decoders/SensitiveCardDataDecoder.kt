/*
 * Turns a decoded response map into CreditCardSensitiveData by reading the credit card section and
 * unwrapping its cardSensitiveData object.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.data.decoders

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.core.data.model.CreditCardSensitiveData
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.annotations.SerializedName

class SensitiveCardDataDecoder : Decoder<CreditCardSensitiveData> {

    /**
     * Re-serializes the map value under the credit card key into a Gson tree, then binds it to
     * DecodeDTO so the nested object is mapped by field names.
     */
    override fun decode(data: Map<String, Any>) =
        DecoderUtils.plainGson.run {
            fromJson(
                toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName]),
                DecodeDTO::class.java
            ).cardSensitiveData
        }

    /**
     * Mirrors the one-field wrapper object that holds the sensitive data inside the response.
     */
    data class DecodeDTO(
        @SerializedName("cardSensitiveData") val cardSensitiveData: CreditCardSensitiveData
    )

}
