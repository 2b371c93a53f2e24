/*
 * Returns the first selectable transaction group whose display-name resource equals the model's
 * transactionNameResource, and throws NoSuchElementException when no group matches.
 */
package com.zalrilio.android.search.domain.usecase

import com.zalrilio.android.search.domain.model.SearchInitialStateModel
import com.zalrilio.android.transactions.data.dto.parameters.TransactionGroup

class GetTransactionGroupNameUseCase {
    suspend fun findGroupName(searchInitialStateModel: SearchInitialStateModel) =
        TransactionGroup.getSelectableGroups().first { it.displayNameResource == searchInitialStateModel.transactionNameResource }

}
