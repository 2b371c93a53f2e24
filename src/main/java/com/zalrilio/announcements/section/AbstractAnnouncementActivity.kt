/*
 * Base screen for a section. On creation it asks the shared view model for that section's
 * announcements, and when the observed event carries a list it launches AnnouncementActivity with
 * that list. Subclasses only supply the section type.
 */
package com.zalrilio.announcements.section

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.ui.activity.AnnouncementActivity
import com.zalrilio.announcements.ui.viewmodel.BaseAnnouncementViewModel

abstract class AbstractAnnouncementActivity : Hilt_AbstractAnnouncementActivity() {

    private val viewModel by viewModels<BaseAnnouncementViewModel>()

    protected abstract fun getSectionType(): AnnouncementSectionType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before the fetch so that a result posted by the fetch reaches
        // it.
        viewModel.announcements.observe(this, observer)
        viewModel.fetchSectionAnnouncements(getSectionType().sectionId)
    }

    /**
     * Property initializers run during construction, so this field is already set when onCreate
     * uses it, even though it is declared later.
     */
    private val observer =
        Observer { announcements: Event<List<Announcement>> ->
            announcements.getContentIfNotConsumed()?.let { openAnnouncements(it) }
        }


    private fun openAnnouncements(announcements: List<Announcement>) {
        AnnouncementActivity.createIntent(this, announcements)
            .apply {
                // With both flags, an AnnouncementActivity already in the task is brought forward
                // and the activities above it are cleared. It then receives the new intent instead
                // of a second instance being created.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            .also { startActivity(it) }
    }
}
