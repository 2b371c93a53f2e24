/*
 * Passes the recipe fetch straight through to RecipesApi, returning its Result as is.
 */
package com.zalrilio.android.fci.recipe.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.fci.recipe.data.dto.MutualFundsRecipes
import com.zalrilio.android.fci.recipe.data.service.api.RecipesApi

class RecipesListRepository(private val recipesApi: RecipesApi) {

    suspend fun fetchRecipes(): Result<List<MutualFundsRecipes>> {
        return recipesApi.fetchRecipes()
    }
}
