/*
 * Holds the state of the pay-by-installments screen: a simulations response and a loading flag as
 * plain values, with server errors, several error kinds and the minimum loan amount each wrapped
 * in an Event.
 */
package com.zalrilio.loan.paybyinstallment.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse

data class PayByInstallmentsUiModel(
    val showStoreTransactionDetail: LoanSimulationsResponse?,
    val showLoading: Boolean?,
    val serverErrors: Event<List<ServerError>?>,
    val showUnexpectedError: Event<Int?>,
    val showMaxedOutError: Event<NullModel?>,
    val showSnackBarError: Event<Boolean?>,
    val showLoanDelinquentError: Event<LoanDelinquentErrorModel?>,
    val minLoanAmount: Event<String?>
)
