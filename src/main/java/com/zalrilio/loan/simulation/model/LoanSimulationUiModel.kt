/*
 * Bundles the simulation outputs so that the raw server errors, each specific error signal, the
 * result and the close request are each held in a separate Event with a nullable payload.
 */
package com.zalrilio.loan.simulation.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel

data class LoanSimulationUiModel(
    val errors: Event<List<ServerError>?>,
    val showUnexpectedError: Event<Int?>,
    val showCensusError: Event<NullModel?>,
    val showSnackBarError: Event<Boolean?>,
    val result: Event<LoanSimulationResult?>,
    val showLoanDelinquentError: Event<LoanDelinquentErrorModel?>,
    val closeSimulation: Event<String?>
)
