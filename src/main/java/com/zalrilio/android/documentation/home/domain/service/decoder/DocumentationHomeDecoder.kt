/*
 * Turns the response map into a list of user documents by re-serialising its
 * userRequestedDocuments entry through Gson.
 */
package com.zalrilio.android.documentation.home.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.google.gson.reflect.TypeToken

typealias SetOfUserDocuments = ArrayList<UserDocument>

class DocumentationHomeDecoder : Decoder<List<UserDocument>> {
    override fun decode(data: Map<String, Any>): List<UserDocument> {
        val gson = DecoderUtils.secondsGson
        val requestedListType = object: TypeToken<SetOfUserDocuments>() {}.type
        // The entry goes through a JSON tree because the map holds generic values, and asJsonArray
        // throws if the entry is absent or not an array.
        return gson.fromJson(
            gson.toJsonTree(data["userRequestedDocuments"]).asJsonArray,
            requestedListType
        )
    }

    companion object
}
