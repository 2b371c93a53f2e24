/*
 * Describes one member row with its id, name, optional avatar and debt as text.
 */
package com.zalrilio.android.brusplit.ui.models

data class EditExpenseMemberDebtUiModel(
    override val id: String,
    val name: String,
    val avatar: String?,
    val debt: String
) : EditExpenseMemberListItemUiModel()
