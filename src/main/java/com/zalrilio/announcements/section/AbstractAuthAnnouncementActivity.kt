/*
 * Variant of the section base screen for screens with a session. Observation starts in onCreate,
 * but the fetch for the subclass's section runs from handleSessionIntent. A resulting announcement
 * list opens AnnouncementActivity with the same intent flags that AbstractAnnouncementActivity
 * uses.
 */
package com.zalrilio.announcements.section

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.notifications.NotificationParams
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.ui.activity.AnnouncementActivity
import com.zalrilio.announcements.ui.viewmodel.BaseAnnouncementViewModel

abstract class AbstractAuthAnnouncementActivity : Hilt_AbstractAuthAnnouncementActivity() {

    protected abstract fun getSectionType(): AnnouncementSectionType
    private val viewModel by viewModels<BaseAnnouncementViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only observes; the fetch is left to handleSessionIntent.
        viewModel.announcements.observe(this, observer)
    }

    override fun handleSessionIntent(intent: Intent) {
        // The superclass handling runs first, before the notification check.
        super.handleSessionIntent(intent)
        // Announcements are not fetched when the activity was opened from a notification
        if (intent.hasExtra(NotificationParams.tag).not()) {
            viewModel.fetchSectionAnnouncements(getSectionType().sectionId)
        }
    }


    /**
     * This is initialized during construction, so it is ready when onCreate registers it.
     */
    private val observer =
        Observer { announcements: Event<List<Announcement>> ->
            announcements.getContentIfNotConsumed()?.let { openAnnouncements(it) }
        }


    private fun openAnnouncements(announcements: List<Announcement>) {
        AnnouncementActivity.createIntent(this, announcements)
            .apply {
                // This uses the same flag pair as the other base activity, so an existing
                // AnnouncementActivity is reused and receives the new announcement list through
                // the new intent.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            .also { startActivity(it) }
    }
}
