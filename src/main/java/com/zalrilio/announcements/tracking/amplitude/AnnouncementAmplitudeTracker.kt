/*
 * Reports announcement show, dismiss and action events to Amplitude, each with a JSON property
 * object that always carries the announcement id. Every call builds a fresh properties builder, so
 * events share no state and can be logged in any order.
 */
package com.zalrilio.announcements.tracking.amplitude

import com.amplitude.api.AmplitudeClient
import com.zalrilio.android.common.analytics.amplitude.AmplitudePropertiesBuilder
import com.zalrilio.announcements.tracking.AnnouncementTracker

class AnnouncementAmplitudeTracker(private val amplitudeClient: AmplitudeClient) :
    AnnouncementTracker {

    override fun trackShow(id: String) {
        val properties = AmplitudePropertiesBuilder()
        properties.put("id", id)
        amplitudeClient.logEvent(SHOW_ANNOUNCEMENT_EVENT, properties.getJson())
    }

    override fun trackAction(id: String, action: String) {
        val properties = AmplitudePropertiesBuilder()
        properties.put("id", id)
        // The action string is logged under the actionUrl key, next to the id.
        properties.put("actionUrl", action)
        amplitudeClient.logEvent(ANNOUNCEMENT_ACTION_EVENT, properties.getJson())
    }

    override fun trackDismiss(id: String) {
        val properties = AmplitudePropertiesBuilder()
        properties.put("id", id)
        amplitudeClient.logEvent(DISMISS_ANNOUNCEMENT_EVENT, properties.getJson())
    }

    companion object {
        /**
         * These strings are the event names recorded in Amplitude, so renaming one starts a
         * separate event series there.
         */
        const val SHOW_ANNOUNCEMENT_EVENT = "Announcement: Show Announcement"
        const val DISMISS_ANNOUNCEMENT_EVENT = "Announcement: Dismiss Announcement"
        const val ANNOUNCEMENT_ACTION_EVENT = "Announcement: Action Tapped"
    }
}
