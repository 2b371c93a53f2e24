/*
 * Holds the refinance section rows, whether to show an interest prompt, and the loan those rows
 * refer to.
 */
package com.zalrilio.loan.refinance.commons.model

import com.zalrilio.loan.commons.dto.loan.Loan

data class LoanRefinanceModel(
    val refinanceRows: List<LoanRefinanceSectionModel>,
    val shouldShowInterestPrompt: Boolean,
    val refinanceLoan: Loan
)
