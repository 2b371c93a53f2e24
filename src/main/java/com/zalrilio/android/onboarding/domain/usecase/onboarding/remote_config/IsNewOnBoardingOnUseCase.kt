package com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class IsNewOnBoardingOnUseCase(private val remoteConfigProvider: RemoteConfigProvider) {
    /**
     * Returns the raw string for the ONBOARDING_V2 remote config key. Callers decide what it
     * means.
     */
    suspend fun isNewOnBoardingOn() = remoteConfigProvider.fetchString("ONBOARDING_V2")

    companion object
}
