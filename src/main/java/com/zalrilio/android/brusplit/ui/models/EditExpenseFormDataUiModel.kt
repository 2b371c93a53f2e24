/*
 * Pairs a numeric amount with a description text as plain form data.
 */
package com.zalrilio.android.brusplit.ui.models

data class EditExpenseFormDataUiModel(
    val amount: Long,
    val description: String
)
