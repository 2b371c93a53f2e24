/*
 * Callbacks the row holders invoke when an announcement or notification row is tapped.
 */
package com.zalrilio.notification.ui.interfaces

import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.notification.model.Notification

interface OnNotificationListener {
    fun onAnnouncementClicked(announcement: Announcement): Unit?
    fun onNotificationClicked(notification: Notification)
}
