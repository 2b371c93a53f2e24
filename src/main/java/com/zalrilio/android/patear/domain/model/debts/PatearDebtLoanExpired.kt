/*
 * Holds the pre-formatted text for an expired loan debt: amounts, titles and taxes as strings,
 * plus a styled Spanned body.
 */
package com.zalrilio.android.patear.domain.model.debts

import android.text.Spanned

data class PatearDebtLoanExpired(
    val amount: String,
    val warning: String,
    val balance: String,
    val interest: String,
    val balanceTitle: String,
    val interestTitle: String,
    val taxes: String,
    val body: Spanned
)
