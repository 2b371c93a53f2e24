/*
 * Display values for one simulation: the count and amounts are preformatted strings, while the due
 * date stays a Date.
 */
package com.zalrilio.loan.installments.model

import java.util.Date

data class LoanInstallmentSimulationModel(
    val installmentCount: String,
    val installmentTitle: LoanInstallmentTitleModel,
    val totalAmount: String,
    val installmentAmount: String,
    val installmentDate: Date
)
