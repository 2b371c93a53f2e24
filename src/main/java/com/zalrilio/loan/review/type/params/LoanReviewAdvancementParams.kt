/*
 * Builds creation params for an advancement loan. The requested amount, installment data, start
 * day, transaction id, pin and validation id are copied through, and the loan type is fixed to
 * ADVANCEMENT; the loan id list, refinance amount and creation type string are ignored.
 */
package com.zalrilio.loan.review.type.params

import com.zalrilio.loan.creation.service.query.LoanCreationParams
import com.zalrilio.loan.creation.service.query.LoanCreationType

class LoanReviewAdvancementParams : LoanReviewParamsProvider {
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
            loanType = LoanCreationType.ADVANCEMENT,
            startDay = currentStartDay,
            transactionId = transactionId,
            pin = pin,
            validationId = validationId
        )
    }
}
