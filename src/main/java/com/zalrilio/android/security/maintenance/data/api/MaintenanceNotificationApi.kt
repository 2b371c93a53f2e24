/*
 * Posts the maintenance query through the shared request handler and decodes the reply with the
 * maintenance notification decoder.
 */
package com.zalrilio.android.security.maintenance.data.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody

class MaintenanceNotificationApi(private val requestHandler: RequestHandler) {
    suspend fun fetchNotification() =
        requestHandler.performRequest(
            body = GQLPostBody(maintenanceQuery),
            decoder = MaintenanceNotificationDecoder()
        )
}
