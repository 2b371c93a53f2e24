/*
 * Pairs a user's loan evaluation with a result of any feature-specific type T.
 */
package com.zalrilio.loan.evaluation.model

data class LoanGenericEvaluation<T> (
    val loanUserEvaluation: LoanUserEvaluation,
    val featureResult: T
)
