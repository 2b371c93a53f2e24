/*
 * Passes the chosen marital status string to the repository's fetchMaritalStatusDetail and returns
 * its result unchanged.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.marital_status

import com.zalrilio.android.onboarding.data.repository.MaritalStatusRepository

class UpdateMaritalStatusUseCase(
    private val repository: MaritalStatusRepository
) {
    suspend fun updateMaritalStatus(maritalStatus: String) =
        repository.fetchMaritalStatusDetail(maritalStatus)
}
