/*
 * Turns the decoded response map into typed category group DTOs by re-serialising the
 * "businessCategoriesGroup" value into a Gson tree and reading it back with the generic list type.
 */
package com.zalrilio.android.pymes_onboarding.category.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymes_onboarding.category.domain.dto.PymesBusinessCategoryGroupDto
import com.google.gson.reflect.TypeToken

class PymesBusinessCategoryDecoder :
    Decoder<List<PymesBusinessCategoryGroupDto>> {

    override fun decode(input: Map<String, Any>): List<PymesBusinessCategoryGroupDto> {
        // If the key is missing, toJsonTree gives JsonNull and asJsonArray throws
        // IllegalStateException, as it does for any value that is not an array.
        val jsonArray = DecoderUtils.secondsGson.toJsonTree(input["businessCategoriesGroup"]).asJsonArray
        return DecoderUtils.secondsGson.fromJson(
            jsonArray,
            object : TypeToken<ArrayList<PymesBusinessCategoryGroupDto>>() {}.type,
        )
    }
}
