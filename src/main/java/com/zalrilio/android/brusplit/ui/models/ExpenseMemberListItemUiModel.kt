/*
 * Holds one member row's id, name, optional avatar and two display flags.
 */
package com.zalrilio.android.brusplit.ui.models

data class ExpenseMemberListItemUiModel(
    val id: String,
    val name: String,
    val avatar: String?,
    val showMultipleSelected: Boolean,
    val shouldShowPainted: Boolean
)
