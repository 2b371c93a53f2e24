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
     * null is passed to newIntent unchanged.
     */
    override fun createIntent(context: Context, params: Map<String, String?>): NotificationIntent {
        return NotificationIntent(
            CompaniesInvitationActivity.newIntent(
                context,
                params["id"]
            )
        )
    }
}
