/*
 * Returns the result of the onboarding repository's loadOnBoardingState call as is, adding no
 * handling of its own.
 */
package com.zalrilio.android.onboarding.domain.usecase.pre_register

import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository

class GetAllowedBirthDateRangeUseCase(
    private val repository: OnBoardingRepository,
) {
    suspend fun getAllowedBirthDateRange() = repository.loadOnBoardingState()
}
