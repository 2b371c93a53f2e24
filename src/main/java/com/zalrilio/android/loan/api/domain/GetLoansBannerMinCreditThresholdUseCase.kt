package com.zalrilio.android.loan.api.domain

interface GetLoansBannerMinCreditThresholdUseCase {
    /**
     * Untyped result: callers cast the threshold themselves and must handle null.
     */
    suspend fun getMinCreditThreshold(): Any?
}
