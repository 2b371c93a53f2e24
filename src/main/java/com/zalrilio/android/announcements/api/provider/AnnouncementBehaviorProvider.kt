/*
 * Declares a single call that marks an announcements section, chosen by id, as seen.
 */
package com.zalrilio.android.announcements.api.provider

interface AnnouncementBehaviorProvider {
    fun markSectionSeen(sectionId: String)
}
