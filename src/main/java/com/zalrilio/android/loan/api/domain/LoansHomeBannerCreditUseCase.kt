package com.zalrilio.android.loan.api.domain

interface LoansHomeBannerCreditUseCase {
    /**
     * Untyped result: null is allowed and callers must check the type.
     */
    suspend fun getHomeBannerCredit(): Any?
}
