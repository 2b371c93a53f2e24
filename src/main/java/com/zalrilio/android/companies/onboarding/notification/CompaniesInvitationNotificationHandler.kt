package com.zalrilio.android.companies.onboarding.notification

import android.content.Context
import com.zalrilio.android.companies.onboarding.ui.invitation.CompaniesInvitationActivity
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class CompaniesInvitationNotificationHandler : AbstractNotificationHandler {
    override fun getActionType(): NotificationActionType = NotificationActionType.COMPANIES_INVITATION

    /**
     * The "id" param becomes the invitation id. If the key is missing or its value is null, that
     * null is passed to createIntent unchanged.
     */
    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        return NotificationIntent(
            CompaniesInvitationActivity.createIntent(
                context,
                params["id"] as String?
            )
        )
    }
}
