/*
 * Forwards a transaction's category update straight to the API service and returns its Result
 * unchanged, so callers see the service's success or error as is.
 */
package com.zalrilio.android.transactions.category.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.transactions.category.data.service.api.ChangeCategoryApi
import com.zalrilio.android.transactions.category.data.service.argument.UpdateCategoryArgument

class ChangeCategoryRepository(private val service: ChangeCategoryApi) {

    suspend fun updateCategory(argument: UpdateCategoryArgument): Result<NullModel> {
        return service.updateCategory(argument)
    }
}
