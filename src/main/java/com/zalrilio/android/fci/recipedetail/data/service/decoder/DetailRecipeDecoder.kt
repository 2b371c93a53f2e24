/*
 * Takes the mutualFundsRecipe entry of a response map, converts it to a JSON tree with plainGson
 * and parses that tree with secondsGson.
 */
package com.zalrilio.android.fci.recipedetail.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.fci.recipedetail.data.dto.MutualFundsRecipe

class DetailRecipeDecoder : Decoder<MutualFundsRecipe> {
    override fun decode(data: Map<String, Any>): MutualFundsRecipe {
        return data["mutualFundsRecipe"]
            .run { DecoderUtils.plainGson.toJsonTree(this).asJsonObject }
            .run { DecoderUtils.secondsGson.fromJson(this, MutualFundsRecipe::class.java) }
    }

    companion object
}
