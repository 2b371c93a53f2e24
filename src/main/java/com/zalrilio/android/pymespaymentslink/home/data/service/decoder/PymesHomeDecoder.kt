/*
 * Decodes the paymentButtons entry of a response map into a PaymentPage. The entry is turned into
 * a Gson tree, taken as a JSON object, and then bound with DecoderUtils.secondsGson.
 */
package com.zalrilio.android.pymespaymentslink.home.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymespaymentslink.home.data.dto.PaymentPage

class PymesHomeDecoder : Decoder<PaymentPage> {

    override fun decode(data: Map<String, Any>): PaymentPage {
        // asJsonObject throws if the entry is absent or is not an object.
        val jsonObject = DecoderUtils
            .secondsGson
            .toJsonTree(data["paymentButtons"])
            .asJsonObject
        return DecoderUtils.secondsGson.fromJson(jsonObject, PaymentPage::class.java)
    }

    companion object
}
