/*
 * Holds one past credit card statement for display: its period label, open, close and optional
 * payment dates, amount, previous balance and status.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.ui.model

import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import java.util.Date

data class HistoricalStatementModel(
    val id: String,
    val paymentDate: Date? = null,
    val openingDate: Date,
    val closingDate: Date,
    val amount: Long,
    val periodLabel: String,
    val paymentStatus: CreditCardStatementStatus,
    val previousBalance: Long,
)
