/*
 * Saves the session lock time: it stores the given seconds when the keep-session feature is
 * enabled, and otherwise resets the stored time.
 */
package com.zalrilio.android.security.setting.domain

import com.zalrilio.android.core.session.SaveLockTimeUseCase
import com.zalrilio.android.security.session.keep.domain.IsKeepSessionFeatureTurnOn
import com.zalrilio.android.security.session.keep.domain.KeepSessionRepository

class SaveLockTimeLocalUseCaseDefault(
    private val keepSessionRepository: KeepSessionRepository,
    private val isKeepSessionFeatureTurnOn: IsKeepSessionFeatureTurnOn
) : SaveLockTimeUseCase {

    override suspend operator fun invoke(lockTimeInSeconds: Int) {
        if (isKeepSessionFeatureTurnOn.isFeatureEnabled()) {
            keepSessionRepository.setTimeInSeconds(lockTimeInSeconds)
        } else {
            // The argument is ignored here, so invoke(300) with the feature off still writes 0,
            // through updateTimeInSeconds rather than setTimeInSeconds.
            keepSessionRepository.updateTimeInSeconds(0)
        }
    }
}
