package com.zalrilio.android.cedears.search.categorydetail.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.cedears.search.categorydetail.ui.viewmodel.CedearsCategoryDetailViewModel

@Composable
internal fun CedearsCategoryDetailScreen(
    category: CedearsCategoryModel.Default?,
    viewModel: CedearsCategoryDetailViewModel,
    onItemClick: (String) -> Unit = {},
    onSubtitleChange: (List<String>) -> Unit = {},
    onBack: () -> Unit = {}
) {
    val lazyPagingItems = viewModel.uiState.collectAsLazyPagingItems()
    var localCategory by remember { mutableStateOf<CedearsCategoryModel.Default?>(null) }
    // Remembered flag so the capture runs only once. It resets only if this composable leaves
    // composition.
    var hasInitiatedFetch by remember { mutableStateOf(false) }
    // Keep the first non-null category received across recompositions
    if (category != null && !hasInitiatedFetch) {
        hasInitiatedFetch = true
        localCategory = category
    }

    // Nothing is rendered until a non-null category arrives. A different category passed later is
    // ignored because the first one stays captured.
    localCategory?.let { category ->
        CedearsCategoryDetailContent(
            category = category,
            lazyPagingItems = lazyPagingItems,
            onItemClick = onItemClick,
            onSubtitleChange = onSubtitleChange,
            onBack = onBack
        )
    }
}
