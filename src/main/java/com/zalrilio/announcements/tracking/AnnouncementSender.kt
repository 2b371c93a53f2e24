/*
 * Sends each event to every tracker in list order, always with the stored application context. An
 * empty tracker list sends nothing.
 */
package com.zalrilio.announcements.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

class AnnouncementSender(
    private val applicationContext: Context,
    private val trackers: List<AnnouncementTracker>,
) {
    fun send(event: Trackable<AnnouncementTracker>) {
        trackers.forEach { event.track(it, applicationContext) }
    }
}
