/*
 * Ends an onboarding run by clearing the session tokens and then the locally stored onboarding
 * user data.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding

import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.onboarding.data.source.LocalUserSource

class FlushOnBoardingUseCase(private val localSource: LocalUserSource) {
    suspend operator fun invoke() {
        SessionManager.clearTokens()
        localSource.clear()
    }
}
