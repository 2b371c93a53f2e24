/*
 * Builds the parameters that deep-link a news button, storing the action type's url, prefixed with
 * a slash, under the "action" key.
 */
package com.zalrilio.android.transfers.news.model

import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationParams

object NewsLinker {
    fun createActionParams(actionType: NotificationActionType): NotificationParams {
        return NotificationParams(
            hashMapOf("action" to "/${actionType.url}")
        )
    }
}
