/*
 * Declares the contract each LoanRefinanceType constant implements to build its step model.
 */
package com.zalrilio.loan.refinance.commons.type

import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.refinance.commons.model.type.LoanRefinanceTypeModel

interface LoanRefinanceTypeFactory {
    /**
     * Every input may be null; implementations report a missing required input through the
     * returned model.
     */
    fun create(
        maxAmount: Long?,
        loan: Loan?,
        currentRefinanceSimulateResponse: List<LoanSingleSimulation>?,
        currentMaxAmount: Long?
    ): LoanRefinanceTypeModel
}
