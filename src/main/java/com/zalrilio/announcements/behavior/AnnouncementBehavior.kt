/*
 * Opens the announcement screen whenever the view model publishes an unconsumed list of
 * announcements. On start it observes the view model's announcements for the owner's lifecycle.
 * Unless the activity's intent carries the notification tag extra, it also requests this section's
 * announcements. The view model comes from the activity's viewModels() delegate, so it is created
 * on first use and shared with that activity.
 */
package com.zalrilio.announcements.behavior

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zalrilio.android.core.behavior.Behavior
import com.zalrilio.android.core.models.notifications.NotificationParams
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.ui.activity.AnnouncementActivity
import com.zalrilio.announcements.ui.viewmodel.BaseAnnouncementViewModel

class AnnouncementBehavior(
    activityContext: Context,
    private val sectionId: String
) : Behavior(activityContext) {

    private val viewModel: BaseAnnouncementViewModel by activity!!.viewModels()

    private val announcementsObserver: Observer<Event<List<Announcement>>> = Observer {
        onAnnouncementsChanged(it)
    }

    private fun onAnnouncementsChanged(announcements: Event<List<Announcement>>) {
        announcements.getContentIfNotConsumed()?.let { startAnnouncementActivity(it) }
    }

    private fun startAnnouncementActivity(announcements: List<Announcement>) {
        activity?.let {
            AnnouncementActivity.createIntent(it, announcements).apply {
                // Together these flags make an existing announcement activity in the task receive
                // this intent, rather than a second copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.startActivity(this)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        with(viewModel) {
            announcements.observe(owner, announcementsObserver)
            activity?.let {
                if (!it.intent.hasExtra(NotificationParams.tag)) {
                    fetchSectionAnnouncements(sectionId)
                }
            }
        }
    }
}
