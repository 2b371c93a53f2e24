/*
 * Keeps only the recipes whose allowed profiles include the given profile, and turns each one into
 * a RecipeModel numbered from 1 in list order.
 */
package com.zalrilio.android.fci.recipe.data.mapper

import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.zalrilio.android.fci.recipe.data.dto.MutualFundsRecipes
import com.zalrilio.android.fci.recipe.model.BadgeItem
import com.zalrilio.android.fci.recipe.model.RecipeModel

class RecipeMapper {

    fun mapRecipesForProfile(
        list: List<MutualFundsRecipes>,
        mutualFundUserProfileType: MutualFundUserProfileType
    ): List<RecipeModel> {
        // The index is counted after filtering, so with three matches the first gets
        // BadgeItem.values()[0] and label "1"; an index past the BadgeItem count gets a null
        // badge.
        return list.filter {
            it.allowedInvestorProfiles.any { profileType ->
                profileType == mutualFundUserProfileType
            }
        }.mapIndexed { index, recipe ->
            RecipeModel(
                recipe.id,
                recipe.name,
                recipe.authorName,
                recipe.usersSubscribedAmount.toString(),
                recipe.iconUrl,
                recipe.investorProfileType.icon,
                BadgeItem.values().getOrNull(index),
                "${index + 1}"
            )
        }
    }
}
