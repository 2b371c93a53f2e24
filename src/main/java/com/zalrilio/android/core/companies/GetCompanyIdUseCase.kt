package com.zalrilio.android.core.companies

interface GetCompanyIdUseCase {
    /**
     * Null when no company id is stored.
     */
    suspend operator fun invoke(): String?
}
