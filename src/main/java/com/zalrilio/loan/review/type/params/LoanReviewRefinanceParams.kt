/*
 * Builds refinance params, sent as loan type REPACT.
 */
package com.zalrilio.loan.review.type.params

import com.zalrilio.loan.creation.service.query.LoanCreationParams
import com.zalrilio.loan.creation.service.query.LoanCreationType

class LoanReviewRefinanceParams : LoanReviewParamsProvider {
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
        // The amount comes from refinanceAmount, not the requested amount. Loan ids keep only
        // String elements, so a list like ["a", 3, null] becomes ["a"]. The transaction id and pin
        // are not forwarded.
        return LoanCreationParams(
            amount = refinanceAmount,
            firstInstallmentAmount = firstInstallmentAmount,
            installments = installments,
            loanType = LoanCreationType.REPACT,
            startDay = currentStartDay,
            loanIds = loansId.filterIsInstance<String>(),
            validationId = validationId
        )
    }
}
