/*
 * Holds the text for a debt to be paid: amount, period and a styled Spanned body.
 */
package com.zalrilio.android.patear.domain.model.debts

import android.text.Spanned

data class PatearDebtToBePaid(
    val amount: String,
    val period: String,
    val body: Spanned
)
