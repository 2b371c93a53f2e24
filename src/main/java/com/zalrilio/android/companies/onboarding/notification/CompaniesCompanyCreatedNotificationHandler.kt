/*
 * Handles notifications of type COMPANIES_COMPANY_CREATED. createIntent ignores both the context
 * and the params and returns a NotificationIntent built with no arguments, so this handler opens
 * no specific screen.
 */
package com.zalrilio.android.companies.onboarding.notification

import android.content.Context
import com.zalrilio.android.core.models.notifications.AbstractNotificationHandler
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationIntent

class CompaniesCompanyCreatedNotificationHandler : AbstractNotificationHandler {
    override fun getActionType(): NotificationActionType =
        NotificationActionType.COMPANIES_COMPANY_CREATED

    override fun createIntent(context: Context, params: Map<*, *>): NotificationIntent {
        return NotificationIntent()
    }
}
