/*
 * Loads occupations from the repository. On success each entry becomes a selectable item of name
 * and id. An error result is passed through unchanged.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.occupation

import com.zalrilio.android.onboarding.data.service.dto.OccupationDto
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.onboarding.data.repository.OccupationRepository
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.SelectableItem

class FetchOccupationsUseCase(
    private val repository: OccupationRepository
) {
    suspend fun fetchOccupations(): Result<*> {
        return when (val result = repository.getOccupations()) {
            is Result.Success -> {
                // The data is cast to a list of OccupationDto, and each entry maps to
                // SelectableItem(name, id), keeping repository order.
                val occupations = (result.data as List<OccupationDto>).map { SelectableItem(it.name, it.id) }
                Result.Success(occupations)
            }

            is Result.Error -> result
        }
    }
}
