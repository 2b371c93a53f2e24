/*
 * Decodes the business address from a response map. It converts the "business" entry to a JSON
 * tree, and Gson then fills a small wrapper whose single field is the Address.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.service.address.decoder

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.annotations.SerializedName

class CompanyAddressDecoder : Decoder<Address> {

    companion object {}
    /**
     * The wrapper mirrors the business object so that Gson can map its "address" key, and only
     * decode reads it.
     */
    private inner class BusinessAddress {
        @SerializedName("address")
        lateinit var address: Address
    }

    // The address comes nested inside the "business" object of the response.
    override fun decode(data: Map<String, Any>): Address {
        // If "business" is missing, the tree is JSON null and asJsonObject throws. If "address" is
        // missing, the lateinit field stays unset and reading it throws.
        val gson = DecoderUtils.plainGson
        return gson.fromJson(
            gson.toJsonTree(data["business"]).asJsonObject,
            BusinessAddress::class.java).address
    }
}
