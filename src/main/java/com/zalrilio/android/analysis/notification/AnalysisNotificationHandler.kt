/*
 * Maps ANALYSIS notifications to an intent that opens AnalysisActivity, returned through the
 * shared handler interface.
 */
package com.zalrilio.android.analysis.notification

import android.content.Context
import com.zalrilio.android.analysis.ui.AnalysisActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class AnalysisNotificationHandler : AbstractNotificationHandler {
    override fun getActionType(): NotificationActionType = NotificationActionType.ANALYSIS

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        // The params map is not read; the activity always opens with straightToInstallments false.
        val intent = AnalysisActivity.createIntent(context, straightToInstallments = false)
        return NotificationIntent(intent)
    }
}
