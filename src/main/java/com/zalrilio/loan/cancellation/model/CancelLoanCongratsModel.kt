/*
 * Holds what the post-cancellation screen shows; the installment date and amount default to null.
 */
package com.zalrilio.loan.cancellation.model

data class CancelLoanCongratsModel(
    val type: String,
    val firstInstallmentDate: String? = null,
    val firstInstallmentAmount: String? = null,
)
