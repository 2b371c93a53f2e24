/*
 * Bundles the review screen's outputs in one value, each an Event with a nullable payload: the
 * review, a modal, congrats, loading, terms, server or unexpected errors, confirmation,
 * delinquency error, PIN, button restore and navigation to loans.
 */
package com.zalrilio.loan.review.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel

/**
 * None of the twelve Event properties has a default, so every construction must supply all of
 * them, including those a given update leaves unused.
 */
data class LoanReviewUiModel(
        val showReview: Event<LoanReviewModel?>,
        val showModal: Event<Int?>,
        val showCongrats: Event<LoanReviewCongratsModel?>,
        val showLoading: Event<Boolean?>,
        val showTermsAndConditions: Event<String?>,
        val showServerErrors: Event<List<ServerError>?>,
        val showUnexpectedError: Event<Int?>,
        val showConfirm: Event<ConfirmWithCongratsModel?>,
        val showLoanDelinquentError: Event<LoanDelinquentErrorModel?>,
        val showPin: Event<NullModel?>,
        val restoreButton: Event<NullModel?>,
        val goToLoansAction: Event<String?>
)
