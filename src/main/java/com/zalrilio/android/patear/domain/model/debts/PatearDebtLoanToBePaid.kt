/*
 * Holds the text for a loan debt still to be paid, including taxes and a styled body.
 */
package com.zalrilio.android.patear.domain.model.debts

import android.text.Spanned

data class PatearDebtLoanToBePaid(
    val amount: String,
    val period: String,
    val body: Spanned,
    val taxes: String
)
