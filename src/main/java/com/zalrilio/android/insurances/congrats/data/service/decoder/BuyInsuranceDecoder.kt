/*
 * Turns the response data map into a BuyInsuranceDto by converting it to a JSON tree and reading
 * the enrollInsurance object nested under insurances.
 */
package com.zalrilio.android.insurances.congrats.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.insurances.congrats.data.dto.BuyInsuranceDto
import com.google.gson.JsonObject

class BuyInsuranceDecoder : Decoder<BuyInsuranceDto> {
    override fun decode(data: Map<String, Any>): BuyInsuranceDto {
        val responseBody: JsonObject = DecoderUtils.plainGson.toJsonTree(data).asJsonObject
        // This path mirrors the insurances { enrollInsurance } nesting of the mutation, so the two
        // must change together.
        return DecoderUtils.plainGson.fromJson(responseBody.getAsJsonObject("insurances").getAsJsonObject("enrollInsurance"), BuyInsuranceDto::class.java)
    }

    companion object
}
