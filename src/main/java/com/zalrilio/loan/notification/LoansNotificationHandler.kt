/*
 * Handles LOANS notifications by turning their parameters into an intent. It opens the loan detail
 * screen when an id is given and the loan list otherwise.
 */
package com.zalrilio.loan.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent
import com.zalrilio.loan.detail.ui.LoanDetailActivity
import com.zalrilio.loan.list.ui.activity.LoanListActivity

class LoansNotificationHandler : AbstractNotificationHandler {

    override fun getActionType(): NotificationActionType = NotificationActionType.LOANS

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        var intent: NotificationIntent

        // An id that is absent, null or not a String becomes null, so such a notification opens
        // the loan list instead of failing.
        val loanId: String? = if (params.containsKey("id")) params["id"] as? String else null

        intent = if (loanId != null) {
            NotificationIntent(LoanDetailActivity.createIntent(context, null, loanId))
        } else {
            NotificationIntent(LoanListActivity.createIntent(context))
        }

        return intent
    }

    companion object
}
