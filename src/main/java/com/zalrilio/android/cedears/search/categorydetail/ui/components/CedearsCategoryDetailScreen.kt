/*
 * Shows the category detail content, a header plus the view model's paged list, but only once a
 * non-null category has been received. That first category is then held for as long as the
 * composable stays in the composition.
 */
package com.zalrilio.android.cedears.search.categorydetail.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.cedears.search.categorydetail.ui.viewmodel.CedearsCategoryDetailViewModel
import com.zalrilio.android.core.models.ServerError

@Composable
internal fun CedearsCategoryDetailScreen(
    categoryDetailModel: CedearsCategoryModel.Default?,
    viewModel: CedearsCategoryDetailViewModel,
    goToDetail: (String) -> Unit = {},
    onErrors: (List<ServerError>) -> Unit = {},
    onSearchClick: () -> Unit = {}
) {
    // Collected before the category check, so paging state is gathered even while nothing is
    // shown.
    val lazyPagingItems = viewModel.getUiState().collectAsLazyPagingItems()
    var localCategory by remember { mutableStateOf<CedearsCategoryModel.Default?>(null) }
    var hasInitiatedFetch by remember { mutableStateOf(false) }
    // Keep the first non-null category received across recompositions
    if (categoryDetailModel != null && !hasInitiatedFetch) {
        // Once set, the flag stays true, so later non-null values are ignored; receiving category
        // A and then B keeps showing A.
        hasInitiatedFetch = true
        localCategory = categoryDetailModel
    }

    // While localCategory is null nothing is emitted, so the screen stays blank until the first
    // category arrives.
    localCategory?.let { category ->
        CedearsCategoryDetailContent(
            categoryHeader = category,
            cedearsListOfCategory = lazyPagingItems,
            onItemClick = goToDetail,
            onHeaderClick = onErrors,
            onBackClick = onSearchClick
        )
    }
}
