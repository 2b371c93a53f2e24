package com.zalrilio.android.core.companies

interface CompanyInitialRequestUseCase {
    /**
     * Suspends and reports the outcome as a Boolean.
     */
    suspend operator fun invoke(): Boolean
}
