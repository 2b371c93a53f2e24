/*
 * Chooses the header button's string resource id from a loan evaluation. It uses the same order as
 * the empty-state button but returns the raw id unresolved.
 */
package com.zalrilio.loan.list.usecase

import androidx.annotation.StringRes
import com.zalrilio.loan.R
import com.zalrilio.loan.evaluation.model.LoanUserEvaluation
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationCode

class GetHeaderButtonTextUseCase {
    @StringRes
    fun getButtonTextRes(loanUserEvaluation: LoanUserEvaluation): Int? =
        when {
            loanUserEvaluation.shouldRefresh -> R.string.loans_credit_analysis_button
            else ->
                when (loanUserEvaluation.statusCode) {
                    LoanUserEvaluationCode.OK -> R.string.loans_header_button
                    // Refresh and a missing credit analysis share one label. Any other code gives
                    // null.
                    LoanUserEvaluationCode.USER_HAS_NO_CREDIT_ANALYSIS -> R.string.loans_credit_analysis_button
                    else -> null
                }
        }
}
