/*
 * Turns the mutualFundsRecipes entry of a response data map into a recipe list by way of a Gson
 * JSON tree.
 */
package com.zalrilio.android.fci.recipe.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.fci.recipe.data.dto.MutualFundsRecipes
import com.google.gson.reflect.TypeToken

class RecipesListDecoder : Decoder<List<MutualFundsRecipes>> {
    override fun decode(data: Map<String, Any>): List<MutualFundsRecipes> {
        // Re-serialising the already parsed map lets Gson bind nested values to typed fields;
        // asJsonArray throws if the entry is missing or is not an array.
        val rawRecipesJson = DecoderUtils.plainGson.toJsonTree(data["mutualFundsRecipes"]).asJsonArray
        val listType = object : TypeToken<ArrayList<MutualFundsRecipes>>() {}.type
        return DecoderUtils.plainGson.fromJson(rawRecipesJson, listType)
    }

    companion object
}
