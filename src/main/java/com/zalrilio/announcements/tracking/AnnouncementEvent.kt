/*
 * Models announcement tracking events, and each subclass forwards its fields to the matching
 * AnnouncementTracker method while ignoring the context. Because the class is sealed, all event
 * types are declared here, so a when over AnnouncementEvent can be exhaustive.
 */
package com.zalrilio.announcements.tracking

import android.content.Context
import com.zalrilio.android.common.analytics.Trackable

sealed class AnnouncementEvent : Trackable<AnnouncementTracker> {
    data class TrackShow(val id: String) : AnnouncementEvent() {
        override fun track(tracker: AnnouncementTracker, context: Context) {
            tracker.trackShow(id)
        }
    }

    data class TrackAction(val id: String, val action: String) : AnnouncementEvent() {
        override fun track(tracker: AnnouncementTracker, context: Context) {
            tracker.trackAction(id, action)
        }
    }

    data class TrackDismiss(val id: String) : AnnouncementEvent() {
        override fun track(tracker: AnnouncementTracker, context: Context) {
            tracker.trackDismiss(id)
        }
    }

    /**
     * The exception is handed to trackException as is.
     */
    data class ExceptionThrown(val exception: Exception) : AnnouncementEvent() {
        override fun track(tracker: AnnouncementTracker, context: Context) {
            tracker.trackException(exception)
        }
    }
}
