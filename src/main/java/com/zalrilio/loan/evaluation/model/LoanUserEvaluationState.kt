/*
 * Lists the three phases an evaluation request can be in.
 */
package com.zalrilio.loan.evaluation.model

enum class LoanUserEvaluationState {
    IN_PROGRESS, ERROR, FINISHED
}
