/*
 * Decides whether the user has a pymes profile from the current pymes request state.
 */
package com.zalrilio.android.pymes_onboarding.commons.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pymes_onboarding.request.domain.usecase.GetPymesRequestStateUseCase
import com.zalrilio.android.pymes_onboarding.request.state.PymesRequestStateType

class IsPymeProfileUseCase(
    private val getPymesRequestStateUseCase: GetPymesRequestStateUseCase
) {
    suspend fun isPymeProfile(): Boolean {
        val result = getPymesRequestStateUseCase.getRequestState()
        // Any result that is not Result.Success gives false rather than an error, and so does a
        // successful state with any other status.
        return result is Result.Success && result.data.status == PymesRequestStateType.CREATED
    }
}
