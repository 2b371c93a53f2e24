/*
 * Turns the credit card section of a decoded response into a BonusPricingDto. It re-serializes
 * that section to a JSON tree and binds it to a two-level wrapper, account and then pricing, and
 * returns only the inner pricing object.
 */
package com.zalrilio.android.cards.creditcard.bonification.data.decoder

import com.zalrilio.android.cards.creditcard.bonification.data.model.home.BonusPricingDto
import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.annotations.SerializedName

internal class BonusPricingDecoder: Decoder<BonusPricingDto> {

    override fun decode(data: Map<String, Any>): BonusPricingDto {
        return DecoderUtils.plainGson.fromJson(
            DecoderUtils.plainGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName]),
            RootDto::class.java
        ).accountDto.pricingDto
    }

    private data class CreditCardBonusAccountDto(
        @SerializedName("pricing")
        val pricingDto: BonusPricingDto
    )

    /**
     * Outer wrapper, bound to the object found under the account key.
     */
    private data class RootDto(
        @SerializedName("account")
        val accountDto: CreditCardBonusAccountDto
    )

}
