/*
 * GraphQL query text asking for the scheduled maintenance notification's id and message.
 */
package com.zalrilio.android.security.maintenance.data.api

val maintenanceQuery =
    """
    query q {
         scheduledMaintenanceNotification {
            id
            message
        }
    }
    """.trimIndent()
