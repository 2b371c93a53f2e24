/*
 * Sends the recipe list GraphQL query through the shared RequestHandler, and uses
 * RecipesListDecoder to turn the response data into recipe objects.
 */
package com.zalrilio.android.fci.recipe.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.fci.recipe.data.dto.MutualFundsRecipes
import com.zalrilio.android.fci.recipe.data.service.decoder.RecipesListDecoder
import com.zalrilio.android.fci.recipe.data.service.query.recipeListQuery

class RecipesApi constructor(private val requestHandler: RequestHandler) {

    suspend fun fetchRecipes(): Result<List<MutualFundsRecipes>> {
        val body = GQLPostBody(
            recipeListQuery
        )
        // A fresh decoder is made for each call; the class keeps no fields.
        return requestHandler.performRequest(body, RecipesListDecoder())
    }
}
