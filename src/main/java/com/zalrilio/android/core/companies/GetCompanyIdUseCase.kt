package com.zalrilio.android.core.companies

interface GetCompanyIdUseCase {
    /**
     * Returns a non-null String, so absence cannot be signalled with null.
     */
    suspend operator fun invoke(): String
}
