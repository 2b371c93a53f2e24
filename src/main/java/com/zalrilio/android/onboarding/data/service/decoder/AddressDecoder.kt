/*
 * Turns the setAddress entry of a response map into an Address by round-tripping it through a Gson
 * tree.
 */
package com.zalrilio.android.onboarding.data.service.decoder

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils

class AddressDecoder : Decoder<Address> {

    override fun decode(data: Map<String, Any>): Address {
        // toJsonTree gives JsonNull when the key is missing, and asJsonObject then throws
        // IllegalStateException, as it does for any non-object value.
        val dataObject = DecoderUtils.secondsGson.toJsonTree(data["setAddress"]).asJsonObject
        // The same secondsGson instance builds the tree and reads it back, so both steps follow
        // one configuration.
        return DecoderUtils.secondsGson.fromJson(dataObject, Address::class.java)
    }

    companion object
}
