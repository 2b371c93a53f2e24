/*
 * Given a filter being removed, returns a copy of the transaction parameters with the matching
 * field set to null; frequent-person and popular-store filters have no parameter field here, so
 * the parameters come back unchanged.
 */
package com.zalrilio.android.search.domain.usecase

import com.zalrilio.android.search.domain.model.SearchFilterModel
import com.zalrilio.android.search.domain.model.SearchFilterType
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters

class CleanParamByFilterUseCase {
    suspend fun cleanParamsByFilter(
        uncheckedFilter: SearchFilterModel,
        parameters: TransactionsParameters
    ) = when (uncheckedFilter.filterType) {
        SearchFilterType.CATEGORY -> parameters.copy(category = null)
        SearchFilterType.TRANSACTION_GROUP -> parameters.copy(group = null)
        SearchFilterType.FROM_AMOUNT -> parameters.copy(minAmount = null)
        SearchFilterType.TO_AMOUNT -> parameters.copy(maxAmount = null)
        SearchFilterType.IS_FREQUENT_PERSON -> parameters
        SearchFilterType.POPULAR_STORES -> parameters
    }
}
