/*
 * Reports whether insurances are enabled by fetching the feature flag, and treats any failed fetch
 * as disabled.
 */
package com.zalrilio.android.insurances.status.data.usecase

import com.zalrilio.android.core.context.insurances.usecases.IsEnabledInsurancesUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.insurances.status.data.repository.InsuranceStatusRepository

class IsEnabledInsurancesUseCaseImpl(
    private val insuranceStatusRepository: InsuranceStatusRepository
) : IsEnabledInsurancesUseCase {

    override suspend fun invoke(): Boolean =
        insuranceStatusRepository.fetchFeatureEnabled().let {
            // An Error gives false, so callers never see the failure; they only get a disabled
            // feature.
            when (it) {
                is Result.Success -> it.data
                is Result.Error -> false
            }
        }
}
