package com.zalrilio.android.exchange.api.domain

interface IsUserUsdDocumentationRequiredUseCase {
    /**
     * Returns a plain Boolean, so failures are not reported through Result.
     */
    suspend fun isDocumentationRequired(): Boolean
}
