/*
 * Decodes the card-request info response into CreditCardRequestCardInfo, including its polymorphic
 * limits.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.decoder

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.requestcard.model.CreditCardRequestCardInfo
import com.zalrilio.android.core.services.decoder.Decoder

class CreditCardExtensionInfoDecoder :
    Decoder<CreditCardRequestCardInfo> {

    /**
     * run makes the adapter's Gson the receiver, so toJsonTree and fromJson both use the factory
     * that resolves limits by __typename.
     */
    override fun decode(data: Map<String, Any>): CreditCardRequestCardInfo =
        CreditCardRequestCardInfoLimitsRuntimeAdapter.gson.run {
            fromJson(
                toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName])
                    .asJsonObject.get("requestCardInfo"), CreditCardRequestCardInfo::class.java
            )
        }
}
