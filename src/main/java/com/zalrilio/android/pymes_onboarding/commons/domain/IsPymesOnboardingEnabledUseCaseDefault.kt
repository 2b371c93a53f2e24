/*
 * Reads the pymes onboarding switch as a boolean from remote config under one fixed key.
 */
package com.zalrilio.android.pymes_onboarding.commons.domain

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.pymes_onboarding.api.domain.IsPymesOnboardingEnabledUseCase

class IsPymesOnboardingEnabledUseCaseDefault(
    private val remoteConfigProvider: RemoteConfigProvider
) : IsPymesOnboardingEnabledUseCase {

    override suspend fun isEnabled() =
        remoteConfigProvider.fetchBoolean(PYMES_ONBOARDING_KEY)

    companion object {
        // Renaming this string changes which remote config entry turns the onboarding on or off.
        private const val PYMES_ONBOARDING_KEY = "PYMES_ONBOARDING_ENABLED"
    }
}
