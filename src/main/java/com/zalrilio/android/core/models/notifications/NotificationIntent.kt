package com.zalrilio.android.core.models.notifications

import android.content.Context
import android.content.Intent

/**
 * Container used as the return type for individual [AbstractNotificationHandler] implementations.
 *
 * [intent] is used as a navigation destination to any other Android Activity.
 *
 * [fragment] holds the data required to show a Fragment for the notification.
 *
 * [transactionId] is an optional transaction id tied to the notification.
 *
 * [action], if set, is an action to run with a [Context] for the notification.
 */
data class NotificationIntent(
    val intent: Intent? = null,
    val fragment: FragmentItem? = null,
    val transactionId: String? = null,
    val action: ((Context) -> Unit)? = null
)
