/*
 * Fetches terms and conditions by returning the repository's user profile lookup unchanged.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.tyc

import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository

class FetchTermsAndConditionsUseCase(private val repository: OnBoardingRepository) {

    suspend fun fetchTermsAndConditions() = repository.getUserProfile()
}
