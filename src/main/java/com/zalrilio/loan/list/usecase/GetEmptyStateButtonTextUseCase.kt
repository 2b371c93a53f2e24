/*
 * Picks the empty-state button text from a loan evaluation and resolves the chosen resource
 * through GetStringUtil. A null result means the button gets no text.
 */
package com.zalrilio.loan.list.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.loan.R
import com.zalrilio.loan.evaluation.model.LoanUserEvaluation
import com.zalrilio.loan.evaluation.model.LoanUserEvaluationCode

class GetEmptyStateButtonTextUseCase(
    private val getStringUtil: GetStringUtil,
) {
    fun getButtonText(loanUserEvaluation: LoanUserEvaluation): String? {
        val emptyStateButtonTextRes =
            when {
                // The refresh flag is checked before the status code, so it overrides every code,
                // OK included.
                loanUserEvaluation.shouldRefresh -> R.string.loans_credit_analysis_button
                else ->
                    when (loanUserEvaluation.statusCode) {
                        LoanUserEvaluationCode.OK -> R.string.loans_empty_state_button
                        LoanUserEvaluationCode.USER_HAS_NO_CREDIT_ANALYSIS -> R.string.loans_credit_analysis_button
                        else -> null
                    }
            }
        return emptyStateButtonTextRes?.let(getStringUtil::getFormattedString)
    }
}
