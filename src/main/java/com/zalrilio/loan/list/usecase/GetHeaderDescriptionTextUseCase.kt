/*
 * Maps a loan evaluation to the header description's string resource id. Unlike the button use
 * cases, it never returns null.
 */
package com.zalrilio.loan.list.usecase

import androidx.annotation.StringRes
import com.zalrilio.loan.R
import com.zalrilio.loan.evaluation.model.LoanUserEvaluation
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationCode

class GetHeaderDescriptionTextUseCase {
    @StringRes
    fun getDescriptionTextRes(loanUserEvaluation: LoanUserEvaluation): Int =
        when {
            loanUserEvaluation.shouldRefresh -> R.string.loans_credit_analysis_description
            else ->
                when (loanUserEvaluation.statusCode) {
                    LoanUserEvaluationCode.OK -> R.string.loans_header_description
                    // Refresh and a missing credit analysis share one description. Every code
                    // other than OK and this one falls back to the default description.
                    LoanUserEvaluationCode.USER_HAS_NO_CREDIT_ANALYSIS -> R.string.loans_credit_analysis_description
                    else -> R.string.loans_header_default_description
                }
        }
}
