/*
 * Picks what to draw from the list state. Loading shows a loading page that still offers close.
 * Success shows a tab layout with the promotions and daily filters. Error draws nothing and passes
 * the message to the caller. All callbacks default to no-ops, so callers may leave them out.
 */
package com.zalrilio.android.promotions.presentation.promotions_list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.view.compose.statusbar.StatusBarColor
import com.zalrilio.android.promotions.domain.model.PromotionModel
import com.zalrilio.android.promotions.domain.model.DayOfWeek
import com.zalrilio.android.promotions.domain.model.ItemDailyFilterModel
import com.zalrilio.android.promotions.presentation.components.LoadingPage
import com.zalrilio.android.promotions.presentation.components.TabLayout

@Composable
fun PromotionsListScreen(
    state: PromotionsListState,
    scrollStateDailyFilter: LazyListState,
    dailyFilter: List<ItemDailyFilterModel>,
    onItemClick: (PromotionModel) -> Unit = {},
    onLoadError: (String) -> Unit = {},
    onCloseClick: () -> Unit = {},
    onFilterChange: (List<DayOfWeek>) -> Unit = {}
) {
    // The status bar color is applied on every composition, whatever the state.
    StatusBarColor(colorResource(id = com.zalrilio.android.promotions.R.color.promotions_list_bg_color))
    when (state) {
        is PromotionsListState.Loading -> {
            LoadingPage(onCloseClick)
        }

        is PromotionsListState.Success ->{
            // The whole success state is passed together with its own filterDailyState, and so is
            // the fragment-supplied scroll state for the daily filter row.
            TabLayout(
                state ,
                scrollStateDailyFilter ,
                dailyFilter,
                onItemClick,
                onCloseClick,
                onFilterChange,
                state.filterDailyState
            )
        }

        is PromotionsListState.Error -> {
            // Called from an effect keyed on the state, so it runs once per Error state
            // rather than on every recomposition.
            LaunchedEffect(state) {
                onLoadError(state.errorMsg)
            }
        }
    }
}
