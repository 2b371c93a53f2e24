package com.zalrilio.android.core.insurances

interface IsInsuranceProtectedAmountTransactionInRangeUseCase {
    /**
     * Checks a Long amount; the answer or failure comes wrapped in Result.
     */
    suspend operator fun invoke(amount: Long): Result<Boolean, Throwable>
}
