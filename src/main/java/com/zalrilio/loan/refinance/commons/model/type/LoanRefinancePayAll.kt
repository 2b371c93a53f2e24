package com.zalrilio.loan.refinance.commons.model.type

import com.zalrilio.loan.commons.dto.loan.Loan

/**
 * Loan refinance model for paying the whole loan.
 *
 * @property loan that is being refinanced
 */
data class LoanRefinancePayAll(val loan: Loan)
