package com.zalrilio.android.cedears.category.navigation

/**
 * Router for Cedears category navigation.
 *
 * This sealed class defines all navigation destinations within the Cedears feature,
 * providing type-safe navigation routes.
 */
sealed class CedearsCategoryRouter(val route: String) {

    /**
     * Route for displaying all categories.
     */
    data object AllCategories : CedearsCategoryRouter("all_categories_route")

    /**
     * Route for displaying category details.
     */
    data object Detail : CedearsCategoryRouter("category_detail_route")

    /**
     * Route for the search screen.
     */
    data object Search : CedearsCategoryRouter("search_route")
}
