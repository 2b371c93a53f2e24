/*
 * Turns a response data map into PurchasedInsuranceDto objects. It converts the map into a Gson
 * JSON tree, then binds the array found under insurances.purchasedInsurances.
 */
package com.zalrilio.android.insurances.home.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.insurances.home.data.dto.PurchasedInsuranceDto
import com.google.gson.reflect.TypeToken

class PurchasedInsurancesDecoder : Decoder<List<PurchasedInsuranceDto>> {

    /**
     * The map goes through a JsonObject so that Gson can apply the DTO's SerializedName keys. A
     * missing "insurances" object makes getAsJsonObject return null, and the chained get then
     * throws.
     */
    override fun decode(data: Map<String, Any>): List<PurchasedInsuranceDto> = data
        .run { DecoderUtils.plainGson.toJsonTree(this).asJsonObject }
        .run {
            // The anonymous TypeToken subclass records the ArrayList element type that Gson needs
            // to build PurchasedInsuranceDto items.
            DecoderUtils.plainGson
                .fromJson(
                    getAsJsonObject("insurances").get("purchasedInsurances"),
                    object : TypeToken<ArrayList<PurchasedInsuranceDto>>() {}.type
                )
        }

    companion object
}
