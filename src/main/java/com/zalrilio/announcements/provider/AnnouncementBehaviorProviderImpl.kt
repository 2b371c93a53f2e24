/*
 * Implements the provider's markSectionSeen by constructing an AnnouncementBehavior for the given
 * section with the activity context.
 */
package com.zalrilio.announcements.provider

import android.content.Context
import com.zalrilio.android.announcements.api.provider.AnnouncementBehaviorProvider
import com.zalrilio.announcements.behavior.AnnouncementBehavior

internal class AnnouncementBehaviorProviderImpl(
    private val activityContext: Context
) : AnnouncementBehaviorProvider {

    override fun markSectionSeen(sectionId: String) {
        // The instance is not kept, so any effect comes from the construction itself.
        AnnouncementBehavior(activityContext, sectionId)
    }
}
