/*
 * Extracts the list of purchased insurances from a decoded GraphQL data map, reading
 * insurances.purchasedInsurances.
 */
package com.zalrilio.android.insurances.detail.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.insurances.detail.data.dto.PurchasedInsuranceTypeDto
import com.google.gson.reflect.TypeToken

class PurchasedInsuranceTypeDecoder : Decoder<List<PurchasedInsuranceTypeDto>> {

    override fun decode(data: Map<String, Any>): List<PurchasedInsuranceTypeDto> {
        val json = DecoderUtils.plainGson.toJsonTree(data)
        // A TypeToken keeps the generic element type at runtime. Without it, Gson would fill the
        // list with generic maps instead of PurchasedInsuranceTypeDto.
        val type = object : TypeToken<ArrayList<PurchasedInsuranceTypeDto>>() {}.type
        return DecoderUtils.plainGson.fromJson(
            json.asJsonObject.getAsJsonObject("insurances")
                .get("purchasedInsurances"),
            type
        )
    }
}
