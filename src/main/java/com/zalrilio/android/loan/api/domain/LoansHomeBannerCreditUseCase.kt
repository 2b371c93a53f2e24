/*
 * Suspend contract that returns the home banner credit value as a Long.
 */
package com.zalrilio.android.loan.api.domain

interface LoansHomeBannerCreditUseCase {
    suspend fun getHomeBannerCredit(): Long
}
