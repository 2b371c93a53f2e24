/*
 * Decodes the usdAccountAffidavit field of a response map into UsdAccountAffidavitResponse by
 * turning it into JSON text and parsing that back, with the shared DecoderUtils.plainGson doing
 * both steps.
 */
package com.zalrilio.android.exchange.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.exchange.model.UsdAccountAffidavitResponse

class UsdAccountAffidavitDecoder : Decoder<UsdAccountAffidavitResponse> {
    override fun decode(data: Map<String, Any>): UsdAccountAffidavitResponse {
        val gson = DecoderUtils.plainGson
        return gson.fromJson(
            gson.toJsonTree(data["usdAccountAffidavit"]).toString(),
            UsdAccountAffidavitResponse::class.java
        )
    }

    companion object
}
