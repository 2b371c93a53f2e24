/*
 * Passes notification fetching straight through to the API, with no caching or mapping of its own.
 */
package com.zalrilio.android.security.maintenance.data.repository

import com.zalrilio.android.security.maintenance.data.api.MaintenanceNotificationApi

class MaintenanceRepository(private val maintenanceApi: MaintenanceNotificationApi) {
    suspend fun fetchNotification() =
        maintenanceApi.fetchNotification()
}
