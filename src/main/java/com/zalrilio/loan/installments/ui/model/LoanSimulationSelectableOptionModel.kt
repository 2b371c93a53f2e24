/*
 * Display data for one selectable loan option; only amountDescription is a string resource ID.
 */
package com.zalrilio.loan.installments.ui.model

import androidx.annotation.StringRes

data class LoanSimulationSelectableOptionModel (
    val installmentsOrDays: String,
    val dateOfPayment: String? = null,
    val amount: String,
    @StringRes val amountDescription: Int
)
