/*
 * Reports a created business only when the user-business check succeeds and the pymes request
 * state is CREATED.
 */
package com.zalrilio.android.pymes_onboarding.commons.domain

import com.zalrilio.android.core.domain.HasUserBusinessCreatedUseCase
import com.zalrilio.android.user.domain.usecase.user.HasUserBusinessUseCase

class HasUserBusinessCreatedUseCaseDefault(
    private val hasUserBusinessUseCase: HasUserBusinessUseCase,
    private val isPymeProfileUseCase: IsPymeProfileUseCase
) : HasUserBusinessCreatedUseCase {

    override suspend fun hasUserBusinessCreated() =
        if (hasUserBusinessUseCase().data == true) {
            isPymeProfileUseCase.isPymeProfile()
        } else {
            false
        }
}
