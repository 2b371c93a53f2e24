/*
 * Callbacks that a host implements to react when an announcement is shown, clicked or dismissed,
 * or when its action is triggered.
 */
package com.zalrilio.announcements.listener

import com.zalrilio.announcements.domain.db.entity.Announcement

interface AnnouncementListener {
    fun onAnnouncementClicked(announcement: Announcement)
    fun onAnnouncementShown(announcement: Announcement)
    fun onAnnouncementDismissed(announcement: Announcement)
    fun onAnnouncementActionTriggered(announcement: Announcement)
}
