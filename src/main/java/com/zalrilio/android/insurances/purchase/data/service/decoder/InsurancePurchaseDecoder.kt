/*
 * Turns the raw response map into an insurance purchase DTO by converting it to a Gson JSON tree
 * and then binding part of that tree.
 */
package com.zalrilio.android.insurances.purchase.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.insurances.purchase.data.dto.InsurancePurchaseDto

class InsurancePurchaseDecoder : Decoder<InsurancePurchaseDto> {

    companion object {}

    override fun decode(data: Map<String, Any>): InsurancePurchaseDto {
        val dataObj = DecoderUtils.plainGson
            .toJsonTree(data)
            .asJsonObject

        // Only the object nested under insurances.getInsuranceByType is bound, which matches the
        // nesting of the query's selection.
        return DecoderUtils.plainGson.fromJson(
            dataObj.getAsJsonObject("insurances").getAsJsonObject("getInsuranceByType"),
            InsurancePurchaseDto::class.java
        )
    }
}
