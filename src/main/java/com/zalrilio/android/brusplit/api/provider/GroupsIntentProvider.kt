/*
 * Declares how to build the Intent for the groups screen. Every argument other than context is
 * optional, and inviteAccepted defaults to false.
 */
package com.zalrilio.android.brusplit.api.provider

import android.content.Context
import android.content.Intent

import com.zalrilio.android.core.models.TransactionData

interface GroupsIntentProvider {
    fun newIntent(
        context: Context,
        groupId: String? = null,
        inviteAccepted: Boolean? = false,
        transactionData: TransactionData? = null
    ): Intent
}
