/*
 * Wraps four regulatory flags into one RegulationArgument and submits it through the onboarding
 * repository.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.regulation

import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository
import com.zalrilio.android.onboarding.data.service.argument.RegulationArgument

class SetRegulationsUseCase(private val repository: OnBoardingRepository) {
    
    /**
     * The flags are passed by position, so their order must match RegulationArgument's
     * constructor.
     */
    suspend fun setRegulations(isPep: Boolean, isOcde: Boolean, isFatca: Boolean, isSubjectObliged: Boolean) =
        repository.submitRegulations(RegulationArgument(isPep, isOcde, isFatca, isSubjectObliged))
    
}
