/*
 * Builds params for a regular loan, copying the same fields as the advancement builder but taking
 * the loan type from the caller's string.
 */
package com.zalrilio.loan.review.type.params

import com.zalrilio.loan.creation.service.query.LoanCreationParams
import com.zalrilio.loan.creation.service.query.LoanCreationType

class LoanReviewRegularParams : LoanReviewParamsProvider {
    /**
     * Maps the string to an enum by exact name match. Null falls to REGULAR, and an unknown or
     * differently cased name makes valueOf throw, which is caught and also gives REGULAR. So
     * "ADVANCEMENT" yields ADVANCEMENT, but "advancement" yields REGULAR.
     */
    private fun parseLoanCreationType(loanCreationType: String?): LoanCreationType {
        return try {
            loanCreationType?.let { LoanCreationType.valueOf(it) } ?: LoanCreationType.REGULAR
        } catch (e: Exception) {
            LoanCreationType.REGULAR
        }
    }

    override fun buildParams(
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
    ): LoanCreationParams {
        return LoanCreationParams(
            amount = currentRequestAmount,
            firstInstallmentAmount = firstInstallmentAmount,
            installments = installments,
            loanType = parseLoanCreationType(loanCreationType),
            startDay = currentStartDay,
            transactionId = transactionId,
            pin = pin,
            validationId = validationId
        )
    }
}
