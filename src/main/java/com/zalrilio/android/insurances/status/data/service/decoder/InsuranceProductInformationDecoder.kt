/*
 * Reads product information from a GraphQL response map by turning the map into a Gson tree and
 * reading insurances.status as a StatusProductInformationDto.
 */
package com.zalrilio.android.insurances.status.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.insurances.status.data.dto.InsuranceProductInformationDto
import com.zalrilio.android.insurances.status.data.dto.StatusProductInformationDto

class InsuranceProductInformationDecoder : Decoder<InsuranceProductInformationDto> {

    override fun decode(data: Map<String, Any>): InsuranceProductInformationDto {
        val gson = DecoderUtils.plainGson
        val jsonObject = gson.toJsonTree(data).asJsonObject
        val statusDto = gson.fromJson(
            jsonObject.getAsJsonObject("insurances").get("status"),
            StatusProductInformationDto::class.java
        )
        // Only the inner DTO is returned; the wrapper exists only to match the shape of the status
        // node.
        return statusDto.productInformation
    }

    companion object
}
