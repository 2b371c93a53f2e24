/*
 * Loads marital statuses from the repository. On success each status becomes a selectable item
 * carrying its name and id. An error result is passed back to the caller as is.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.marital_status

import com.zalrilio.android.onboarding.data.service.dto.MaritalStatusDto
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.onboarding.data.repository.MaritalStatusRepository
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.SelectableItem

class FetchMaritalStatusesUseCase(
    private val repository: MaritalStatusRepository
) {

    suspend fun fetchMaritalStatuses(): Result<*> {
        return when (val result = repository.getMaritalStatuses()) {
            is Result.Success -> {
                // The data is cast to a list of MaritalStatusDto, and each entry maps to
                // SelectableItem(name, id) in the same order.
                val maritalStatuses = (result.data as List<MaritalStatusDto>).map { SelectableItem(it.name, it.id) }
                Result.Success(maritalStatuses)
            }

            is Result.Error -> result
        }
    }
}
