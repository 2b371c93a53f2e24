/*
 * Decodes the response map by taking its entry under the credit card response key and binding that
 * entry to PendingScheduledPaymentDTO.
 */
package com.zalrilio.android.cards.creditcard.paysummary.data

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.paysummary.data.dto.PendingScheduledPaymentDTO
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class PendingScheduledDecoder : Decoder<PendingScheduledPaymentDTO> {
    override fun decode(data: Map<String, Any>): PendingScheduledPaymentDTO = DecoderUtils.secondsGson.run {
        // The map holds already-parsed values, so they are first turned back into a JSON tree
        // before Gson can bind them to the DTO class.
        fromJson(toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName]), PendingScheduledPaymentDTO::class.java)
    }
}
