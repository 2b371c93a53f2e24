/*
 * Holds display-ready strings for one debt row linking a debtor to a recipient, plus a clickable
 * flag.
 */
package com.zalrilio.android.brusplit.ui.models

data class DebtListItemUiModel(
    val debtorId: String,
    val toId: String,
    val debtorName: String,
    val debtorAvatar: String?,
    val amount: String,
    val toName: String,
    val toAvatar: String?,
    val clickable: Boolean,
    val formatDefaultMsg: String,
)
