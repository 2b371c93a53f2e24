/*
 * Holds the installment screen state. The plain nullable fields carry the current summary, a new
 * simulation and the loading flag. Each Event-wrapped field carries a separate output: review
 * model, server errors, an Int for unexpected errors, a maxed-out or snackbar error, a
 * non-working-day warning or a delinquency error.
 */
package com.zalrilio.loan.installments.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.review.model.LoanInstallmentReviewModel

data class LoanInstallmentUiModel(
    val showInstallment: LoanInstallmentModel?,
    val showNewSimulation: LoanInstallmentSimulationModel?,
    val showLoading: Boolean?,
    val showLoanReview: Event<LoanInstallmentReviewModel?>,
    val serverErrors: Event<List<ServerError>?>,
    val showUnexpectedError: Event<Int?>,
    val showMaxedOutError: Event<NullModel?>,
    val showSnackBarError: Event<Boolean?>,
    val showNotWorkingDayModal: Event<LoanInstallmentDateWarningModel?>,
    val showLoanDelinquentError: Event<LoanDelinquentErrorModel?>
)
