/*
 * Pairs an Int title with the click handler it triggers.
 */
package com.zalrilio.loan.evaluation.model.action

data class LoanUserEvaluationAction(val title: Int, val onClickListener: LoanUserEvaluationOnClick)
