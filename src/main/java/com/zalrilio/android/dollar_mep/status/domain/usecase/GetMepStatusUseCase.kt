/*
 * Fetches the feature status from the repository and maps a successful payload to StatusModel.
 */
package com.zalrilio.android.dollar_mep.status.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.dollar_mep.status.data.repository.MepRepository
import com.zalrilio.android.dollar_mep.status.domain.mapper.MepStatusMapper
import com.zalrilio.android.dollar_mep.status.domain.model.StatusModel

class GetMepStatusUseCase(private val repository: MepRepository, private val mapper: MepStatusMapper) {
    /**
     * Only the Success branch calls the mapper. An Error is returned as the same instance, so
     * callers see the repository's failure unchanged.
     */
    suspend fun fetchMepStatus(): Result<StatusModel> =
        when (val result = repository.getStatus()) {
            is Result.Success -> mapper.toStatusModel(result.data).toSuccess()
            is Result.Error -> result
        }
}
