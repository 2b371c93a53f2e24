/*
 * Single-method callback, usable as a lambda, that receives the evaluation view.
 */
package com.zalrilio.loan.evaluation.model.action

import com.zalrilio.loan.evaluation.ui.LoanUserEvaluationView

fun interface LoanUserEvaluationOnClick {
    fun onClick(loansEvaluationView: LoanUserEvaluationView)
}
