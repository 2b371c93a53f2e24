/*
 * Forwards the chosen occupation string to the repository's fetchOccupationDetail and returns its
 * result unchanged.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.occupation

import com.zalrilio.android.onboarding.data.repository.OccupationRepository

class UpdateOccupationUseCase(
    private val repository: OccupationRepository
) {
    suspend fun updateOccupation(occupation: String) =
        repository.fetchOccupationDetail(occupation)
}
