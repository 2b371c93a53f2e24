/*
 * Turns the cancel-scheduled-payment response map into a Boolean. It takes the entry keyed by the
 * credit card response type's friendly name, converts that untyped value to a Gson tree, and reads
 * its cancelScheduledPayment flag.
 */
package com.zalrilio.android.cards.creditcard.settings.data

import com.zalrilio.android.cards.creditcard.core.data.CreditCardResponseType
import com.zalrilio.android.cards.creditcard.settings.data.dto.DeleteScheduledPaymentReturnDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class DeleteScheduledPaymentDecoder : Decoder<Boolean> {
    override fun decode(data: Map<String, Any>): Boolean {
        val jsonData =
            DecoderUtils.plainGson.toJsonTree(data[CreditCardResponseType.CREDIT_CARD.friendlyName])
        return DecoderUtils.plainGson.fromJson<DeleteScheduledPaymentReturnDto>(
            jsonData,
            DeleteScheduledPaymentReturnDto::class.java
        ).deleteScheduledPayment
    }
}
