package com.zalrilio.loan.refinance.commons.model.type

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse

/**
 * Loan refinance model for paying a smaller amount each month
 *
 * @property loan the loan information that is being refinance
 * @property simulateLoanResponse last simulation result
 */
data class LoanRefinanceLessEachMonth(
    val loan: Loan,
    val simulateLoanResponse: LoanSimulationsResponse
)
