/*
 * Holds a creator's display name and an optional avatar string.
 */
package com.zalrilio.android.brusplit.ui.models

data class ExpenseCreatorUiModel(
    val name: String,
    val avatar: String?,
)
