/*
 * Groups the outcomes that refinance advancement code can signal, each wrapped in Event: an
 * installment model, a toast, server errors, an unexpected-error Int, and maxed-out, snackbar and
 * loan-delinquent errors.
 */
package com.zalrilio.loan.refinance.commons.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel

/**
 * Every Event payload type is nullable, so any of these can carry null.
 */
data class LoanRefinanceAdvancementUiModel(
    val showRefinanceInstallment: Event<LoanRefinanceInstallmentModel?>,
    val showToastModal: Event<NullModel?>,
    val serverErrors: Event<List<ServerError>?>,
    val showUnexpectedError: Event<Int?>,
    val showMaxedOutError: Event<NullModel?>,
    val showSnackBarError: Event<Boolean?>,
    val showLoanDelinquentError: Event<LoanDelinquentErrorModel?>
)
