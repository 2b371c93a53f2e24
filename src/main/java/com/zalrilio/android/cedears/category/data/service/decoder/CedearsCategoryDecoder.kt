/*
 * Pulls the category array out of a GraphQL data map and converts it into a list of
 * CedearsCategoryDto using DecoderUtils.secondsGson.
 */
package com.zalrilio.android.cedears.category.data.service.decoder

import com.zalrilio.android.cedears.category.data.dto.CedearsCategoryDto
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.reflect.TypeToken

class CedearsCategoryDecoder : Decoder<List<CedearsCategoryDto>> {
    override fun decode(data: Map<String, Any>): List<CedearsCategoryDto> {
        val gson = DecoderUtils.secondsGson
        // The map value is re-serialized to a JSON tree and read back as typed DTOs; a missing or
        // non-list value makes asJsonArray throw IllegalStateException.
        return gson.fromJson(
            gson.toJsonTree(data[GET_CATEGORIES_RES_KEY]).asJsonArray,
            object : TypeToken<ArrayList<CedearsCategoryDto>>() {}.type
        )
    }

    companion object {
        /**
         * Must match the root field name selected in the categories query.
         */
        private const val GET_CATEGORIES_RES_KEY = "stocks_getCategories"
    }
}
