/*
 * Sealed base for member list rows, where each subtype must supply a string id.
 */
package com.zalrilio.android.brusplit.ui.models

sealed class EditExpenseMemberListItemUiModel {
    abstract val id: String
}
