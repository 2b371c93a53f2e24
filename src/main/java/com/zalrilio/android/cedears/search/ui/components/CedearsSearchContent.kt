/*
 * Builds a search screen as a Compose UI: a close toolbar around a single LazyColumn whose sticky
 * header holds the search bar and a market-hours pill, followed by a categories section and a
 * paged most-operated section. The composable holds no state of its own; it renders the search
 * text, category state, pill model and paging items it receives, and it reports every interaction
 * through callbacks. The categories section shows only while the search text is empty, but the
 * most-operated section is always added. Category load errors and most-operated errors both go to
 * the single `onCategoryError` callback.
 */
package com.zalrilio.android.cedears.search.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.cedears.category.model.CedearsCategoryState
import com.zalrilio.android.cedears.common.model.CedearsMarketHoursPillModel
import com.zalrilio.android.cedears.common.ui.animations.VisibilityAnimation
import com.zalrilio.android.cedears.common.ui.components.CedearsMarketHoursPill
import com.zalrilio.android.cedears.common.ui.components.CedearsCategory
import com.zalrilio.android.cedears.search.model.CedearsSearchMostOperatedModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.coreui.view.compose.statusbar.StatusBarColor

/**
 * Shared label for section titles. The default colour is read from a resource during composition,
 * and the default click does nothing, so plain titles are inert.
 */
@Composable
private fun CedearsSearchTitle(
    modifier: Modifier,
    text: String,
    color: Color = colorResource(CoreUiR.color.colorSubtitle),
    onClick: () -> Unit = {},
) {
    // ClickableText passes the tapped character offset, and the wrapper discards it, so the whole
    // string acts as one tap target.
    ClickableText(
        text = AnnotatedString(text),
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = 14.ssp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
        ),
        onClick = { onClick() }
    )
}

@Composable
private fun CedearsCategoryTitleContent(modifier: Modifier, onClick: () -> Unit) {
    // SpaceBetween pins the section title to the start and the "see all" link to the end of the
    // full-width row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CedearsSearchTitle(
            modifier = Modifier.padding(horizontal = 10.sdp, vertical = 5.sdp),
            text = stringResource(R.string.searchCategoriesTitle)
        )
        // Only this label gets the click handler and the title colour; the left label keeps the
        // default no-op click.
        CedearsSearchTitle(
            modifier = Modifier.padding(horizontal = 10.sdp, vertical = 5.sdp),
            text = stringResource(R.string.searchSeeAllCategories),
            color = colorResource(CoreUiR.color.colorTitle),
            onClick = onClick,
        )
    }
}

/**
 * The opt-in is needed because `stickyHeader` is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CedearsSearchContent(
    mostOperatedList: LazyPagingItems<CedearsSearchMostOperatedModel>,
    categoryState: CedearsCategoryState,
    marketHourPillModel: CedearsMarketHoursPillModel,
    searchBarText: String,
    onBackClick: () -> Unit = {},
    onMostOperatedClick: (String) -> Unit = {},
    onCategorySelected: (CedearsCategoryModel?) -> Unit = {},
    onSearchTextChange: (String) -> Unit = {},
    onMarketHourPillClick: () -> Unit = {},
    onCategoryError: (List<ServerError>) -> Unit = {},
) {
    CloseToolbar(
        titleRes = R.string.searchToolbarTitle,
        backgroundColorRes = CoreUiR.color.colorBackground,
        onClick = onBackClick
    ) {
        // Sets the status bar to the same background colour as the toolbar content so the two
        // blend together.
        StatusBarColor(colorResource(CoreUiR.color.colorBackground))
        LazyColumn(
            Modifier
                .fillMaxHeight()
                .background(colorResource(CoreUiR.color.colorBackground))
        ) {
            // Keeps the search bar and pill pinned while the categories and list scroll beneath.
            // Each child paints the background colour, so scrolled rows do not show through the
            // header.
            stickyHeader {
                CedearsSearchBar(
                    modifier = Modifier
                        .background(colorResource(CoreUiR.color.colorBackground))
                        .padding(horizontal = 10.sdp)
                        .padding(top = 10.sdp),
                    searchBarText = searchBarText,
                    onValueChange = onSearchTextChange,
                )
                CedearsMarketHoursPill(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(28.sdp)
                        .background(colorResource(CoreUiR.color.colorBackground))
                        .padding(horizontal = 10.sdp, vertical = 4.sdp),
                    pillModel = marketHourPillModel,
                    onClick = onMarketHourPillClick
                )
            }

            // Categories collapse as soon as any text is typed. For example, "" shows the
            // categories, while "A" hides them and leaves only the most-operated list below the
            // header.
            val isVisibleAnimation = searchBarText.isEmpty()
            cedearsCategoriesContent(
                categoryState,
                isVisibleAnimation,
                onCategoryError,
                onCategorySelected
            )

            // Added without regard to the search text, and it reuses `onCategoryError` as its
            // error handler.
            addMostOperatedSection(
                mostOperatedList,
                onMostOperatedClick,
                onCategoryError
            )
        }
    }
}

/**
 * Internal visibility lets other files in the module place this title without going through
 * `addMostOperatedSection`.
 */
@Composable
internal fun CedearsMostOperatedTitleContent(modifier: Modifier) {
    CedearsSearchTitle(
        modifier = modifier,
        text = stringResource(R.string.searchMostOperatedTitle)
    )
}

@Composable
private fun CedearsCategories(
    modifier: Modifier,
    categories: List<CedearsCategoryModel>,
    onCategoryClick: ((CedearsCategoryModel?) -> Unit)
) {
    // Each tile has a fixed size of 120×150 sdp with 6 sdp gaps. The 10 sdp content padding insets
    // the first and last tiles from the screen edges while still letting them scroll to the edge.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.sdp),
        contentPadding = PaddingValues(horizontal = 10.sdp, vertical = 0.dp),
    ) {
        // No key is supplied, so tiles are identified by their position in the list.
        items(items = categories) { item ->
            CedearsCategory(
                modifier = Modifier.size(width = 120.sdp, height = 150.sdp),
                model = item,
                onSelect = onCategoryClick
            )
        }
    }
}

/**
 * As a LazyListScope extension, this emits items into the caller's list instead of drawing a
 * nested scrolling container.
 */
fun LazyListScope.addMostOperatedSection(
    mostOperatedList: LazyPagingItems<CedearsSearchMostOperatedModel>,
    onMostOperatedClick: (String) -> Unit,
    handleError: (List<ServerError>) -> Unit
) {
    item {
        CedearsMostOperatedTitleContent(
            modifier = Modifier.padding(horizontal = 10.sdp, vertical = 5.sdp)
        )
    }
    // Adds its items straight into the parent LazyColumn after the title item.
    cedearsMostOperated(
        mostOperatedList = mostOperatedList,
        onMostOperatedClick = onMostOperatedClick,
        handleError = handleError
    )
}

/**
 * Emits two separate lazy items, a header row and an animated body, so that each one is laid out
 * and recycled on its own.
 */
private fun LazyListScope.cedearsCategoriesContent(
    categoryState: CedearsCategoryState,
    isVisible: Boolean,
    onCategoryError: (List<ServerError>) -> Unit,
    onCategorySelected: ((CedearsCategoryModel?) -> Unit)
) {
    item {
        // When hidden, the item still exists but is empty. Unlike the body, it disappears without
        // animation.
        if (isVisible) {
            CedearsCategoryTitleContent(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onCategorySelected(null) }
            )
        }
    }

    item {
        // The body animates in and out on the same flag that controls the header.
        VisibilityAnimation(isVisible) {
            // Any state other than the three listed falls through to an empty branch and draws
            // nothing inside the animation.
            when (categoryState) {
                is CedearsCategoryState.Loading -> {
                    // Shows the skeleton while categories load.
                    CedearsSearchCategoriesSkeleton()
                }
                is CedearsCategoryState.Success -> {
                    // Tapping a tile passes its model to the same callback that the "see all"
                    // label calls with null.
                    CedearsCategories(
                        modifier = Modifier
                            .padding(vertical = 6.sdp),
                        categories = categoryState.categories,
                        onCategoryClick = onCategorySelected
                    )
                }

                is CedearsCategoryState.Error -> {
                    // On error, the skeleton stays in place of the categories, so the section
                    // keeps its loading look instead of collapsing.
                    CedearsSearchCategoriesSkeleton()
                    // This callback runs in an effect keyed on the state, so it fires once per
                    // Error state, not on each recomposition.
                    LaunchedEffect(categoryState) {
                        onCategoryError(categoryState.errors)
                    }
                }

                else -> {}
            }
        }
    }
}
