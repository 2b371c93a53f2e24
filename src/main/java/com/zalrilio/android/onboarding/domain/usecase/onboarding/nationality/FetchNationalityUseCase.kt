/*
 * Loads nationalities from the repository. On success each entry becomes a selectable item of name
 * and id. An error result is returned untouched.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.nationality

import com.zalrilio.android.onboarding.data.service.dto.NationalityDto
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.onboarding.data.repository.NationalityRepository
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.SelectableItem

class FetchNationalityUseCase(
    private val repository: NationalityRepository
) {

    suspend fun fetchNationalities(): Result<*> {
        return when (val result = repository.getNationalities()) {
            is Result.Success -> {
                // The data is cast to a list of NationalityDto, and each entry maps to
                // SelectableItem(name, id) in the order the repository gave.
                val nationalities = (result.data as List<NationalityDto>).map { SelectableItem(it.name, it.id) }
                Result.Success(nationalities)
            }

            is Result.Error -> result
        }
    }
}
