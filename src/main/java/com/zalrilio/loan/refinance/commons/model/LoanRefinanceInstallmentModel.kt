/*
 * Bundles an amount, the simulation response, the loan being refinanced and the refinance type.
 */
package com.zalrilio.loan.refinance.commons.model

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.refinance.commons.type.LoanRefinanceType
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse

data class LoanRefinanceInstallmentModel(
    val amount: Long,
    val simulationResponse: LoanSimulationsResponse,
    val refinanceLoan: Loan,
    val loanRefinanceType: LoanRefinanceType,
    val refinanceAmount: Long? = null
)
