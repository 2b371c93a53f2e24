/*
 * Pulls the province id of the user's main address out of a user query response, walking the
 * nested user, person and main-address objects.
 */
package com.zalrilio.time_deposit.review.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.review.data.dto.UserPersonAddressProvinceDto

internal class UserProvinceDecoder : Decoder<Int> {
    override fun decode(data: Map<String, Any>): Int {
        val gson = DecoderUtils.secondsGson
        val user =  gson.fromJson(
            gson.toJsonTree(data["user"]).asJsonObject,
            UserPersonAddressProvinceDto::class.java
        )
        // The nested chain assumes every level is present; a missing person or address fails here
        // instead of giving a default.
        return user.person.mainAddress.provinceId
    }

    companion object
}
