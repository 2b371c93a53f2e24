/*
 * Shows every category in a toolbar screen with a back action, and the screen's body is chosen by
 * the category state. Crossfade animates between the states. Loading shows a skeleton placeholder.
 * Success shows a two-column grid of category tiles. Error keeps the skeleton on screen and passes
 * the server errors to the caller.
 */
package com.zalrilio.android.cedears.category.ui.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.cedears.category.model.CedearsCategoryState
import com.zalrilio.android.cedears.common.ui.components.CedearsCategory
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.statusbar.StatusBarColor

/**
 * The caller supplies the state and the callbacks. The click and error callbacks default to
 * no-ops. Any state other than Loading, Success or Error renders an empty body.
 */
@Composable
fun CedearsAllCategoriesContent(
    cedearsAllCategoriesState: CedearsCategoryState,
    onBackClick: () -> Unit,
    onCategoryClick: (CedearsCategoryModel) -> Unit = {},
    onErrors: (List<ServerError>) -> Unit = {},
) {

    // The status bar is painted with the same color resource as the toolbar background, so the two
    // read as one band.
    BaseToolbar(
        title = stringResource(R.string.cedears_all_categories_title),
        backgroundColorRes = CoreR.color.toolbar_background,
        navigationIconRes = CoreR.drawable.ic_toolbar_navigation,
        onNavigationClick = onBackClick,
        content = { paddingValues ->
            StatusBarColor(colorResource(id = CoreR.color.toolbar_background))

            Crossfade(
                label = "",
                targetState = cedearsAllCategoriesState,
            ) { state ->
                when (state) {
                    is CedearsCategoryState.Loading -> {
                        // The skeleton stands in for the grid until a Success state arrives.
                        CedearsAllCategoriesSkeleton()
                    }
                    is CedearsCategoryState.Success -> {
                        // Only the category list and the click callback reach the grid. The back
                        // and error callbacks stay at this level.
                        LoadScreen(
                            categories = state.categories,
                            onCategoryClick = onCategoryClick,
                        )
                    }
                    is CedearsCategoryState.Error -> {
                        // Keep the skeleton on screen while the errors are reported
                        CedearsAllCategoriesSkeleton()
                        // This runs in an effect keyed on the state, so onErrors is called
                        // once per Error state rather than on each recomposition.
                        LaunchedEffect(state) {
                            onErrors(state.errors)
                        }
                    }
                    else -> {}
                }
            }
        }
    )
}

/**
 * The grid is private to this screen and is reached only from the Success branch.
 */
@Composable
private fun LoadScreen(
    categories: List<CedearsCategoryModel>,
    onCategoryClick: (CedearsCategoryModel) -> Unit = {}
) {
    // The grid has two fixed columns, with 8.sdp gaps between rows, between columns and around the
    // outer edge.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(8.sdp),
        horizontalArrangement = Arrangement.spacedBy(8.sdp),
        contentPadding = PaddingValues(8.sdp)
    ) {
        // Items are keyed by categoryId so tiles keep their identity when the list changes.
        // Compose requires these keys to be unique, so two categories with the same categoryId
        // would fail at layout.
        items(
            count = categories.size,
            key = {
                categories[it].categoryId
            },
        ) { index ->
            val category = categories[index]
            // Each tile has a fixed 150.sdp size. Its onSelect callback passes back the category
            // captured for this index.
            CedearsCategory(
                modifier = Modifier.size(150.sdp),
                model = category,
                onSelect = { onCategoryClick(category) }
            )
        }
    }
}
