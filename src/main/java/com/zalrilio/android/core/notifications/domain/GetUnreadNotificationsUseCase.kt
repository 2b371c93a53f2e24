package com.zalrilio.android.core.notifications.domain

interface GetUnreadNotificationsUseCase {
    /**
     * This suspends, so call it from a coroutine. The result is untyped and may be null.
     */
    suspend fun getUnreadNotifications(): Any?
}
