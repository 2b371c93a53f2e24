/*
 * Shows the CEDEAR search screen inside a modal bottom sheet layout and feeds view-model state
 * into a stateless content composable. Paged results, categories and the query are collected from
 * the view model's flows. Text edits go back through setQuery, so the search bar always shows the
 * flow's value, not local state. Tapping the market-hours pill opens a sheet with the status's
 * working-hours model. Navigation and error callbacks pass through unchanged.
 */
package com.zalrilio.android.cedears.search.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.paging.compose.collectAsLazyPagingItems

import com.zalrilio.android.cedears.category.model.CedearsCategoryModel
import com.zalrilio.android.cedears.common.model.CedearsMarketHoursPillModel
import com.zalrilio.android.cedears.common.ui.components.CedearsBasicBottomSheet
import com.zalrilio.android.cedears.search.ui.viewmodel.CedearsSearchViewModel
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.util.hideSheet
import com.zalrilio.android.coreui.view.compose.util.showSheet

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CedearsSearchScreen(
    viewModelSearch: CedearsSearchViewModel,
    onBackClick: () -> Unit = {},
    goToDetail: (String) -> Unit = {},
    goToCategory: (CedearsCategoryModel?) -> Unit = {},
    onErrors: (List<ServerError>) -> Unit = {},
    status: CedearsStatusModel?
) {
    // Each loaded page triggers a recomposition, so the list grows as paging fetches more results.
    val searchItems = viewModelSearch.pagingData.collectAsLazyPagingItems()
    val categoriesState = viewModelSearch.categoriesState.collectAsState().value
    // The query is read back from the view model, so typed text appears only after setQuery
    // updates the flow.
    val query = viewModelSearch.query.collectAsState().value
    // The sheet starts hidden and opens only when the market-hours pill is clicked.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Showing and hiding the sheet run in this scope, which is cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetContent = {
            CedearsBasicBottomSheet(
                model = status?.workingHoursModel?.cedearsBottomSheetModel,
                onDismiss = {
                    coroutineScope.hideSheet(sheetState)
                }
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = 12.sdp,
            topEnd = 12.sdp
        )
    ) {

        // A null status or a null online flag both give CLOSED; for example, status = null yields
        // null.toMarketHoursPill(), which is CLOSED.
        val marketHoursPill = status?.workingHoursModel?.isOnline.toMarketHoursPill()

        CedearsSearchContent(
            mostOperatedList = searchItems,
            categoryState = categoriesState,
            marketHourPillModel = marketHoursPill,
            searchBarText = query,
            onBackClick = onBackClick,
            onMostOperatedClick = goToDetail,
            onCategorySelected = goToCategory,
            onSearchTextChange = { viewModelSearch.setQuery(it) },
            onMarketHourPillClick = { coroutineScope.showSheet(sheetState) },
            onCategoryError = onErrors
        )
    }

}

// Only an explicit true means the market is open; false or unknown shows it as closed.
private fun Boolean?.toMarketHoursPill(): CedearsMarketHoursPillModel =
    if (this == true) CedearsMarketHoursPillModel.OPENED else CedearsMarketHoursPillModel.CLOSED
