package com.zalrilio.notification.repository

import com.zalrilio.android.core.notifications.domain.ForegroundNotificationsRepository
import com.zalrilio.notification.data.NotificationsStreamLocalSource
import kotlinx.coroutines.flow.Flow

/**
 * Pushes received while the app is in the foreground, as published by the push service.
 */
class ForegroundNotificationsRepositoryImpl(
    private val notificationsStreamLocalSource: NotificationsStreamLocalSource,
) : ForegroundNotificationsRepository {
    override fun observeNotifications(): Flow<Any?> = notificationsStreamLocalSource.notificationsFlow
}
