/*
 * Holds evaluation values for the UI; nullable fields default to null, and both flags default to
 * false.
 */
package com.zalrilio.loan.evaluation.model

data class LoanUserEvaluationUi(
    val userStatusCode: LoanUserEvaluationCode? = null,
    val showLoading: Boolean? = null,
    val shouldShowLoans: Boolean = false,
    val shouldRefresh: Boolean = false,
    val line: Long? = null
)
