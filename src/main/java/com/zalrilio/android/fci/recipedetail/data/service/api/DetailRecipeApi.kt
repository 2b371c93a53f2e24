/*
 * Fetches one recipe by id as a GraphQL request. The shared query text and the id variable go into
 * a GQLPostBody. RequestHandler then performs the request and hands the response to a fresh
 * DetailRecipeDecoder.
 */
package com.zalrilio.android.fci.recipedetail.data.service.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.fci.recipedetail.data.dto.MutualFundsRecipe
import com.zalrilio.android.fci.recipedetail.data.service.decoder.DetailRecipeDecoder
import com.zalrilio.android.fci.recipedetail.data.service.query.query
import com.zalrilio.android.core.data.Result

class DetailRecipeApi(private val requestHandler: RequestHandler) {
    suspend fun fetchRecipe(recipeId: String): Result<MutualFundsRecipe> {
        val to = GQLPostBody(
            query = query,
            variables = mapOf("id" to recipeId).run {
                // The variables are sent as a JSON string such as {"id":"42"}, not as a map.
                DecoderUtils.plainGson.toJson(this)
            },
        )

        return requestHandler.performRequest(
            body = to,
            decoder = DetailRecipeDecoder(),
        )
    }
}
