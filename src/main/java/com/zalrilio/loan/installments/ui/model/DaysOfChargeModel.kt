/*
 * Immutable state for choosing a charge day: the offered days, the current selection, and string
 * resource IDs for the title and payment-date texts.
 */
package com.zalrilio.loan.installments.ui.model

import com.zalrilio.loan.R

data class DaysOfChargeModel(
    val title: Int = R.string.days_of_charge_title,
    val daysOfMonthToCharge: List<String>,
    val nextWorkingDate: String? = null,
    val selectedDay: String? = "3",
    val selectedMonth: String,
    val everyMonthPaymentDateNormal: Int = R.string.every_month_payment_date_normal,
    val everyMonthPaymentDateBold: Int = R.string.every_month_payment_date_bold,
    val firstMonthPaymentWorkingDate: Int = R.string.first_month_payment_working_date,
    val firstMonthPaymentNotWorkingDate: Int = R.string.first_month_payment_not_working_date
)
