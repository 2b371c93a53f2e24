/*
 * Describes one evaluation screen through resource IDs for icon, title and description, with
 * optional primary and secondary buttons.
 */
package com.zalrilio.loan.evaluation.model

import com.zalrilio.loan.evaluation.model.action.LoanUserEvaluationAction

data class LoanUserEvaluationData(
    val icon: Int,
    val title: Int,
    val description: Int,
    val primaryAction: LoanUserEvaluationAction? = null,
    val secondaryAction: LoanUserEvaluationAction? = null,

    /**
     * whether a refresh check applies to this status
     */
    val checkRefresh: Boolean = true
)
