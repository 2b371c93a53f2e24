/*
 * Turns the GraphQL response map into picker options: the allGrossIncomeCategories entry is
 * reserialized to a JSON tree, parsed into DTOs with Gson, and each DTO becomes one unselected
 * option.
 */
package com.zalrilio.android.pymes_onboarding.picker.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymes_onboarding.picker.domain.dto.PymesGrossIncomeCategoryDto
import com.zalrilio.android.pymes_onboarding.picker.model.PymesCategoryOptionModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class PymesIncomeCategoryDecoder : Decoder<List<PymesCategoryOptionModel>> {
    override fun decode(data: Map<String, Any>): List<PymesCategoryOptionModel> {
        // If the key is missing or holds something other than an array, asJsonArray throws instead
        // of yielding an empty list.
        val array = DecoderUtils.plainGson.toJsonTree(data["allGrossIncomeCategories"]).asJsonArray
        val listType: Type = object : TypeToken<ArrayList<PymesGrossIncomeCategoryDto>>() {}.type
        val categories: ArrayList<PymesGrossIncomeCategoryDto> = DecoderUtils.plainGson.fromJson(array, listType)
        return categories.map {
            with(it) {
                // The type becomes the id and the name becomes the title; description is left
                // empty because the query does not request one.
                PymesCategoryOptionModel(
                    id= type,
                    title =  name,
                    description = "",
                    needDocumentation = needsDocumentation,
                    isSelected = false
                )
            }
        }
    }

    companion object
}
