package com.zalrilio.android.core.companies.provider

interface SwitchAccountUseCase {
    /**
     * Suspends and reports the switch outcome for userId as a Boolean.
     */
    suspend operator fun invoke(userId: String): Boolean
}
