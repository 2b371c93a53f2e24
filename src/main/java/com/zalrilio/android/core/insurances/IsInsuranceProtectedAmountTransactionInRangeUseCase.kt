package com.zalrilio.android.core.insurances

interface IsInsuranceProtectedAmountTransactionInRangeUseCase {
    /**
     * Checks a Long amount against the protected transaction range.
     */
    suspend fun isInRange(amount: Long): Boolean
}
