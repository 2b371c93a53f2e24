/*
 * Suspend contract that returns the loans banner's minimum credit threshold as a Long.
 */
package com.zalrilio.android.loan.api.domain

interface GetLoansBannerMinCreditThresholdUseCase {
    suspend fun getMinCreditThreshold(): Long
}
