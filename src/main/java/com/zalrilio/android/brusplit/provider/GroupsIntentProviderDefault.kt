/*
 * Implements GroupsIntentProvider by delegating straight to GroupsActivity.createIntent, so
 * callers that only know the provider interface can open the groups screen with an optional group,
 * invite outcome and transaction.
 */
package com.zalrilio.android.brusplit.provider

import android.content.Context
import android.content.Intent
import com.zalrilio.android.brusplit.api.provider.GroupsIntentProvider
import com.zalrilio.android.brusplit.ui.activities.GroupsActivity
import com.zalrilio.android.core.models.TransactionData

class GroupsIntentProviderDefault : GroupsIntentProvider {
    override fun newIntent(
        context: Context,
        groupId: String?,
        inviteAccepted: Boolean?,
        transactionData: TransactionData?
    ): Intent {
        // transactionData is passed by name, so it reaches the matching parameter whatever
        // parameters lie between it and inviteAccepted.
        return GroupsActivity.createIntent(
            context,
            groupId,
            inviteAccepted,
            transactionData = transactionData
        )
    }
}
