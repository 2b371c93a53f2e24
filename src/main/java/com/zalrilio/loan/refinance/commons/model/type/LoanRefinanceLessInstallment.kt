package com.zalrilio.loan.refinance.commons.model.type

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse

/**
 * Loan refinance model for paying the loan in fewer installments.
 *
 * @property loan that is being refinanced
 * @property simulateLoanResponse last simulation response
 */
data class LoanRefinanceLessInstallment(val loan: Loan, val simulateLoanResponse: LoanSimulationsResponse)
