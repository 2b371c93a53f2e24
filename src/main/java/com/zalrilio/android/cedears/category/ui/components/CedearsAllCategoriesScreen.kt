/*
 * Shows the all-categories screen by collecting the view model's state and passing it, with the
 * caller's callbacks, to CedearsAllCategoriesContent.
 */
package com.zalrilio.android.cedears.category.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.cedears.category.ui.viewmodel.CedearsAllCategoriesViewModel
import com.zalrilio.android.core.models.ServerError

@Composable
fun CedearsAllCategoriesScreen(
    viewModelAllCategories: CedearsAllCategoriesViewModel,
    onSearchClick: () -> Unit = {},
    onItemClick: (CedearsCategoryModel) -> Unit = {},
    onErrors: (List<ServerError>) -> Unit = {}
) {
    // The no-argument collectAsState is the StateFlow variant, so reading value here recomposes
    // this screen on every new state.
    val state = viewModelAllCategories.getState.collectAsState().value

    // onSearchClick is wired to the content's back action.
    CedearsAllCategoriesContent(
        cedearsAllCategoriesState = state,
        onBackClick = onSearchClick,
        onCategoryClick = onItemClick,
        onErrors = onErrors
    )
}
