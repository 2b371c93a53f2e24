/*
 * Common contract for the per-flow builders: each implementation gets every field the review
 * screen holds and picks what its loan type needs.
 */
package com.zalrilio.loan.review.type.params

import com.zalrilio.loan.creation.service.query.LoanCreationParams

interface LoanReviewParamsProvider {
    fun buildParams(
        currentRequestAmount: Long,
        firstInstallmentAmount: Long,
        installments: Int,
        currentStartDay: Int?,
        transactionId: String?,
        loansId: List<*>,
        refinanceAmount: Long,
        loanCreationType: String?,
        pin: String?,
        validationId: String?
    ): LoanCreationParams
}
