/*
 * Builds one group filter for each TransactionGroup value except those flagged as frequent
 * persons, labels each from its display-name resource, and marks it selected when it equals the
 * group already set in the parameters.
 */
package com.zalrilio.android.search.domain.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.search.domain.model.SearchFilterTransactionGroupModel
import com.zalrilio.android.transactions.data.dto.parameters.TransactionGroup
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters

class CreateFilterTypesByParamsUseCase(
    private val getStringUtil: GetStringUtil
) {

    suspend fun createFilterTypes(parameters: TransactionsParameters): List<SearchFilterTransactionGroupModel> {
        return TransactionGroup.values().filter { !it.isFrequentPersons }.map { type ->
            SearchFilterTransactionGroupModel(
                getStringUtil.getStringWithOptionalParam(type.displayNameResource),
                parameters.group == type,
                type
            )
        }
    }
}
