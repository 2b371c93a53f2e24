/*
 * Models the promotions list screen as loading, error with a message, or success carrying the
 * loaded data, the selected page, the active day filters and a reload flag.
 */
package com.zalrilio.android.promotions.presentation.promotions_list

import com.zalrilio.android.promotions.domain.model.DayOfWeek
import com.zalrilio.android.promotions.domain.model.PromotionListModel

sealed class PromotionsListState {
    data class Success(
        val result: PromotionListModel,
        var selectedPage: Int = 0,
        val filterDailyState: List<DayOfWeek> = emptyList(),
        val isLoadingItems: Boolean = false,
    ) : PromotionsListState()

    data object Loading : PromotionsListState()
    data class Error(val errorMsg: String) : PromotionsListState()
}
