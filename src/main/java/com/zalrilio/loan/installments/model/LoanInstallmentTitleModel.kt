/*
 * Pairs a plural resource id with the count that selects its form.
 */
package com.zalrilio.loan.installments.model

data class LoanInstallmentTitleModel(
    val titleId: Int,
    val quantity: Int
)
