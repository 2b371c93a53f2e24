/*
 * Gives each recipe type colour and title resources, an emoji icon and a progress value of 0, 33,
 * 66 or 100. LIGHT alone is not activated.
 */
package com.zalrilio.android.fci.recipedetail.model

import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.fci.R.string

enum class RecipeType(val color: Int, val title: Int, val icon: String, val progress: Int, val activated: Boolean) {
    LIGHT(color.recipe_light_color, string.recipe_light_title, "🍎", 0, false),
    MODERATE(color.recipe_moderate_color, string.recipe_moderate_title, "🥑", 33, true),
    SALTY(color.recipe_salty_color, string.recipe_salty_title, "🧂", 66, true),
    SPICY(color.recipe_spicy_color, string.recipe_spicy_title, "🌶️", 100, true),
    ;

    companion object {
        fun fromString(toRecipe: String): RecipeType {
            // valueOf needs the exact constant name, case included, so "spicy" throws
            // IllegalArgumentException.
            return valueOf(toRecipe)
        }
    }
}
