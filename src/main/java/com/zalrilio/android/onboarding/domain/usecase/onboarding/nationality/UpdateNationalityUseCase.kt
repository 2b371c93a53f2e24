/*
 * Forwards the chosen country string to the repository's fetchNationalityDetail and returns
 * whatever it produces.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.nationality

import com.zalrilio.android.onboarding.data.repository.NationalityRepository

class UpdateNationalityUseCase(
    private val repository: NationalityRepository
) {
    suspend fun updateNationality(country: String) =
        repository.fetchNationalityDetail(country)
}
