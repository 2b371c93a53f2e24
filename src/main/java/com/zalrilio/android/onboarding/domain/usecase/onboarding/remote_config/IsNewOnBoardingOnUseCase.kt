/*
 * Reports whether the new onboarding flow is switched on by fetching a boolean from remote config.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.remote_config

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class IsNewOnBoardingOnUseCase(private val remoteConfigProvider: RemoteConfigProvider) {
    /**
     * Reads the ONBOARDING_V2 remote config flag.
     */
    suspend fun isNewOnBoardingOn() = remoteConfigProvider.fetchBoolean("ONBOARDING_V2")

    companion object
}
