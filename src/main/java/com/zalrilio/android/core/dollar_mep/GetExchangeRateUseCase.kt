package com.zalrilio.android.core.dollar_mep

/**
 * Suspending contract; implementations decide what the Any? result holds.
 */
interface GetExchangeRateUseCase {
    suspend fun getExchangeRate(): Any?
}
