package com.zalrilio.notification.data

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Buffered [MutableSharedFlow] of incoming notifications, so a slow collector
 * never blocks the publisher; when the buffer is full, new ones are dropped.
 */
object NotificationsStreamLocalSource {

    /**
     * With no replay, a late collector misses earlier notifications, and one published with no
     * collectors is lost.
     */
    private val mutableNotificationsFlow = MutableSharedFlow<Map<*, *>>(
        replay = 0,
        extraBufferCapacity = 3,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )
    val notificationsFlow: Flow<Map<*, *>> = mutableNotificationsFlow

    /**
     * With DROP_LATEST, tryEmit never fails, so this returns true even when the notification is
     * dropped.
     */
    fun publish(notification: Map<*, *>): Boolean =
        mutableNotificationsFlow.tryEmit(notification)
}
