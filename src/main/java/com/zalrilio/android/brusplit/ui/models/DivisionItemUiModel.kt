/*
 * Holds one row's optional avatar, its name and an already formatted amount text.
 */
package com.zalrilio.android.brusplit.ui.models

data class DivisionItemUiModel(
    val avatar: String?,
    val name: String,
    val amount: String
)
