/*
 * Reads the underAgePreregisterData entry of the response data as UnderAgePreregisterData through
 * a secondsGson JSON tree. The key comes from getResponseKey, so changing that enum entry changes
 * which field is read.
 */
package com.zalrilio.android.invites.services.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.invites.model.UnderAgePreregisterData
import com.zalrilio.android.invites.services.types.InvitesUnderAgeResponseTypes

class UnderAgePreregisterDataDecoder : Decoder<UnderAgePreregisterData> {
    override fun decode(data: Map<String, Any>): UnderAgePreregisterData {
        val gson = DecoderUtils.secondsGson
        // A missing or non-object entry makes asJsonObject throw IllegalStateException and does
        // not give back an empty model.
        return gson.fromJson(
            gson.toJsonTree(data[getResponseKey()]).asJsonObject,
            UnderAgePreregisterData::class.java
        )
    }

    fun getResponseKey(): String = InvitesUnderAgeResponseTypes.UNDERAGE_PREREGISTER_DATA.friendlyName
}
