/*
 * Holds one snapshot of the search filter screen: the optional filter groups, amount range and
 * category, plus Event-wrapped requests to apply a TransactionsParameters set or to open category
 * selection.
 */
package com.zalrilio.android.search.ui.filter.viewmodel

import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.search.domain.model.SearchFilterOpenCategoryModel
import com.zalrilio.android.search.domain.model.SearchFilterRangeModel
import com.zalrilio.android.search.domain.model.SearchFilterTransactionGroupModel
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters

data class SearchFiltersUiModel(
    val types: List<SearchFilterTransactionGroupModel>?,
    val range: SearchFilterRangeModel?,
    val category: Category?,
    val applyFilter: Event<TransactionsParameters?>,
    val openCategory: Event<SearchFilterOpenCategoryModel?>
)
