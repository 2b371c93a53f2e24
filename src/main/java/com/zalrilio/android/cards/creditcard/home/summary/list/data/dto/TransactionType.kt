/*
 * Gson sends each constant by name, e.g. TAX, as transactionType.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.dto

enum class TransactionType {
    TAX,
    ACCRUAL,
    PAYMENT
}
