/*
 * Slimmer screen state with only three Event-wrapped outputs: a list of server errors, a review
 * model to show, and a loan delinquency error model.
 */
package com.zalrilio.loan.installments.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.review.model.LoanInstallmentReviewModel

data class LoanInstallmentV2UiModel(
    val showError: Event<List<ServerError>?>,
    val showReviewView: Event<LoanInstallmentReviewModel?>,
    val showLoanDelinquentError: Event<LoanDelinquentErrorModel?>
)
