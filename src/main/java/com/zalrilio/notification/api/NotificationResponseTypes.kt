/*
 * A single ResponseType, NOTIFICATIONS, whose friendlyName matches the query's root field.
 */
package com.zalrilio.notification.api

import com.zalrilio.android.core.services.decoder.ResponseType

enum class NotificationResponseTypes(override val friendlyName: String): ResponseType {
    NOTIFICATIONS("notifications")
}
