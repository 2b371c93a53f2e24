/*
 * Exposes notifications as a Flow of untyped, nullable values for collectors to observe.
 */
package com.zalrilio.android.core.notifications.domain

import kotlinx.coroutines.flow.Flow

interface ForegroundNotificationsRepository {
    fun observeNotifications(): Flow<Any?>
}
