/*
 * Shows a paged list of orders under a back-navigating toolbar, with one footer row chosen from
 * the paging load state. Loaded orders each get a row and a divider. After them comes an
 * empty-state action, a progress spinner, a retry row or an invisible error reporter. Server
 * errors from failed loads go up through the onServerErrors callback instead of being shown
 * inline.
 */
package com.zalrilio.android.cedears.order.historical.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.ui.components.CedearsPageError
import com.zalrilio.android.cedears.common.util.CedearsException
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.sdp

/**
 * Every callback defaults to a no-op, so callers and previews can leave out any of them.
 */
@Composable
internal fun CedearsOrderContent(
    cedearsOrderList: LazyPagingItems<CedearsOrderModel>,
    onBackClick: () -> Unit = {},
    onEmptyStateAction: () -> Unit = {},
    onOrderSelected: (order: CedearsOrderModel) -> Unit = {},
    onServerErrors: (List<ServerError>) -> Unit = {}
) {

    BaseToolbar(
        navigationIconRes = CoreUiR.drawable.ic_back,
        title = stringResource(R.string.cedears_orders_title),
        backgroundColorRes = CoreUiR.color.background,
        onNavigationClick = onBackClick
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(CoreUiR.color.background))
        ) {
            // Rows are keyed by order id so they keep their identity when pages load. A slot whose
            // item is still null renders nothing, not even a divider.
            items(
                count = cedearsOrderList.itemCount,
                key = cedearsOrderList.itemKey { it.id }
            ) { index ->
                cedearsOrderList[index]?.let { order ->
                    CedearsOrderComponent(
                        Modifier.fillMaxWidth(),
                        order,
                        remember(onOrderSelected) { { selected: CedearsOrderModel -> onOrderSelected(selected) } }
                    )
                    // Each loaded order is followed by a 1.sdp divider, including the last loaded
                    // one.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.sdp)
                            .background(colorResource(CoreUiR.color.divider))
                    )
                }
            }

            // Footer depends on the refresh/append state of the paging source
            with(cedearsOrderList) {
                // Only the first matching branch runs, so refresh states win over append states.
                // For example, a refresh Error combined with an append Loading shows only the
                // error reporter, not the append spinner.
                when {
                    // Counts as empty only after the refresh finished, the append side reached the
                    // end, and zero items arrived. A still-loading first page with zero items
                    // falls through to the spinner branch instead.
                    loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        itemCount < 1 -> {
                        item {
                            CedearsOrderEmptyStateComponent(onEmptyStateAction)
                        }
                    }

                    loadState.source.refresh is LoadState.Loading -> {
                        item {
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        }
                    }

                    // This branch adds an item with no visible content; it exists only to host the
                    // error reporting.
                    loadState.source.refresh is LoadState.Error -> {
                        // The failure is read as a CedearsException to get its serverError list
                        // for the callback.
                        val error = (loadState.refresh as LoadState.Error).error as CedearsException
                        item {
                            // Reported once per error, not on every recomposition.
                            LaunchedEffect(error) { onServerErrors(error.serverError) }
                        }
                    }

                    loadState.source.append is LoadState.Loading -> {
                        item {
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        }
                    }

                    loadState.source.append is LoadState.Error -> {
                        val error = (loadState.append as LoadState.Error).error as CedearsException
                        item {
                            // Retry re-runs the failed paging load, so a successful retry replaces
                            // this row with more items.
                            CedearsPageError(
                                Modifier.padding(8.sdp),
                                stringResource(R.string.cedears_orders_page_error),
                                cedearsOrderList::retry
                            )
                            // The same once-per-error reporting applies as for a refresh failure.
                            LaunchedEffect(error) { onServerErrors(error.serverError) }
                        }
                    }
                }
            }
        }
    }
}
