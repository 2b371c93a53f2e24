/*
 * Carries the non-working-day warning data: the first payment date and the user-selected day, as
 * strings.
 */
package com.zalrilio.loan.installments.model

data class LoanInstallmentDateWarningModel(
    val firstPaymentDate: String,
    val selectedUserDay: String
)
