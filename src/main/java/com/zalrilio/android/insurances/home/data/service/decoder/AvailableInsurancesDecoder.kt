/*
 * Turns a response data map into AvailableInsuranceDto objects. It converts the map into a Gson
 * JSON tree, then binds the array found under insurances.availableInsurancesNotPurchased.
 */
package com.zalrilio.android.insurances.home.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.insurances.home.data.dto.AvailableInsuranceDto
import com.google.gson.reflect.TypeToken

class AvailableInsurancesDecoder : Decoder<List<AvailableInsuranceDto>> {

    /**
     * Serializing the map to a JsonObject lets Gson bind nested fields by the DTO's SerializedName
     * keys. If the map has no "insurances" object, getAsJsonObject returns null and the following
     * get call throws.
     */
    override fun decode(data: Map<String, Any>): List<AvailableInsuranceDto> = data
        .run { DecoderUtils.plainGson.toJsonTree(this).asJsonObject }
        .run {
            // The TypeToken keeps the element type available at runtime, so Gson builds
            // AvailableInsuranceDto items instead of generic maps.
            DecoderUtils.plainGson
                .fromJson(
                    getAsJsonObject("insurances").get("availableInsurancesNotPurchased"),
                    object : TypeToken<ArrayList<AvailableInsuranceDto>>() {}.type
                )
        }

    companion object

}
