package com.zalrilio.android.cedears.category.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.cedears.category.ui.viewmodel.CedearsAllCategoriesViewModel

@Composable
fun CedearsAllCategoriesScreen(
    viewModel: CedearsAllCategoriesViewModel,
    onBackClick: () -> Unit = {},
    onCategorySelected: (CedearsCategoryModel) -> Unit = {},
    onCategoriesLoaded: (List<CedearsCategoryModel>) -> Unit = {}
) {
    // Reading `.value` subscribes this composable to the flow, so each new state recomposes it and
    // the content gets a plain snapshot.
    val state = viewModel.state.collectAsState().value

    CedearsAllCategoriesContent(
        state = state,
        onBackClick = onBackClick,
        onCategorySelected = onCategorySelected,
        onCategoriesLoaded = onCategoriesLoaded
    )
}
