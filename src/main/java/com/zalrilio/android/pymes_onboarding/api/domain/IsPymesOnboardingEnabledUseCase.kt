/*
 * Declares a suspending check that reports whether Pymes onboarding is enabled.
 */
package com.zalrilio.android.pymes_onboarding.api.domain

internal interface IsPymesOnboardingEnabledUseCase {
    suspend fun isEnabled(): Boolean
}
