/*
 * Decodes the person-info response into RequestCardPersonInfoDto.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.decoder

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.requestcard.data.dto.requestcard.RequestCardPersonInfoDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CreditCardRequestCardPersonInfoDecoder : Decoder<RequestCardPersonInfoDto> {
    /**
     * Unwraps the requestCardPersonInfo node first, so the DTO maps birthDate, cuitCuil, dni,
     * firstName and lastName directly; a missing node makes the call throw.
     */
    override fun decode(data: Map<String, Any>): RequestCardPersonInfoDto =
        DecoderUtils.plainGson.fromJson(
            DecoderUtils.plainGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName]).asJsonObject.get("requestCardPersonInfo"),
            RequestCardPersonInfoDto::class.java
        )
}
