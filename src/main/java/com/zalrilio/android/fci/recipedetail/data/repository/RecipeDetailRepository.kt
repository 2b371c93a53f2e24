/*
 * Passes the recipe id straight to DetailRecipeApi and returns its Result unchanged.
 */
package com.zalrilio.android.fci.recipedetail.data.repository

import com.zalrilio.android.fci.recipedetail.data.dto.MutualFundsRecipe
import com.zalrilio.android.fci.recipedetail.data.service.api.DetailRecipeApi
import com.zalrilio.android.core.data.Result

class RecipeDetailRepository(private val detailRecipeApi: DetailRecipeApi) {
    suspend fun fetchRecipeDetail(recipeId: String): Result<MutualFundsRecipe> = detailRecipeApi.fetchRecipe(recipeId)
}
