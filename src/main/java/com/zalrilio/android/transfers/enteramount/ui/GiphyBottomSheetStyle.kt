/*
 * Maps each style constant to five color resources that the GIF search bottom sheet reads for its
 * background, both tab-button states, the search bar and the query text.
 */
package com.zalrilio.android.transfers.enteramount.ui

import androidx.annotation.ColorRes
import com.zalrilio.android.transfers.R

/**
 * Entries pass colors by position, so each must list them in this property order.
 */
enum class GiphyBottomSheetStyle(
    @ColorRes val backgroundColor: Int,
    @ColorRes val selectedButtonColor: Int,
    @ColorRes val unSelectedButtonColor: Int,
    @ColorRes val searchBarBackgroundColor: Int,
    @ColorRes val searchQueryColor: Int,
) {
    ARS(
        R.color.giphy_ars_background,
        R.color.giphy_ars_selected_button,
        R.color.giphy_ars_unselected_button,
        R.color.giphy_ars_search_bar_background,
        R.color.giphy_ars_search_query,
    ),
    USD(
        R.color.giphy_usd_background,
        R.color.giphy_usd_selected_button,
        R.color.giphy_usd_unselected_button,
        R.color.giphy_usd_search_bar_background,
        R.color.giphy_usd_search_query,
    )
}
