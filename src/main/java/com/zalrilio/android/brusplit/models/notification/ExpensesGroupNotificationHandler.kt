/*
 * Turns an expenses-group notification into a launch intent for GroupsActivity: a caller first
 * checks the incoming action string with matchesAction, then createIntent reads the optional "id"
 * param and passes it on as the group to open.
 */
package com.zalrilio.android.brusplit.models.notification

import android.content.Context
import com.zalrilio.android.brusplit.ui.activities.GroupsActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class ExpensesGroupNotificationHandler : AbstractNotificationHandler {

    override fun getActionType() = NotificationActionType.EXPENSES_GROUP

    override fun matchesAction(action: String) = action.contains(getActionType().url)

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        // A missing "id" key gives null, but a present key whose value is null or not a String
        // throws here.
        val expensesGroupId = if (params.containsKey("id")) params["id"]!! as String else null
        return NotificationIntent(GroupsActivity.createIntent(context, expensesGroupId))
    }

    companion object
}
