/*
 * Bundles the creator, currency symbol, an all-members flag, nullable member rows and current
 * author text.
 */
package com.zalrilio.android.brusplit.ui.models

data class EditExpenseFormUiModel(
    val creator: ExpenseCreatorUiModel,
    val currencySymbol: String,
    val showBetweenAllMembers: Boolean,
    val showMembersList: List<EditExpenseMemberListItemUiModel>?,
    val currentAuthor: String
)
