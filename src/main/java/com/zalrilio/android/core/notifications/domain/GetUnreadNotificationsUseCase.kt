/*
 * Declares a suspending lookup that returns the count of unread notifications as an Int.
 */
package com.zalrilio.android.core.notifications.domain

interface GetUnreadNotificationsUseCase {
    suspend fun getUnreadNotifications(): Int
}
