/*
 * Bundles a fetched recipe with the portfolio rows and redemption advice text that RecipeMapper
 * derives from it.
 */
package com.zalrilio.android.fci.recipedetail.model

import android.text.Spannable
import com.zalrilio.android.fci.recipedetail.data.dto.MutualFundsRecipe
import com.zalrilio.android.fci.recipedetail.data.dto.RecipeDetail

data class RecipeDetailModel(
    val mutualFundsRecipe: MutualFundsRecipe,
    val portfolio: List<RecipeDetail>,
    val redemptionAdviseText: Spannable,
)
