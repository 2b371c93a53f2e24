/*
 * Fetches a section's announcements whenever a session intent is handled, and opens
 * AnnouncementActivity with the result. Each subclass supplies the section, and
 * handleSessionIntent passes its id to the view model. The view model's announcements LiveData is
 * observed from onViewCreated. Each emitted Event is read through getContentIfNotConsumed, and
 * only content it returns starts the activity.
 */
package com.zalrilio.announcements.section

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.ui.activity.AnnouncementActivity
import com.zalrilio.announcements.ui.viewmodel.BaseAnnouncementViewModel

abstract class AbstractAuthAnnouncementFragment : Hilt_AbstractAuthAnnouncementFragment() {

    protected abstract fun getSectionType(): AnnouncementSectionType

    private val viewModel by viewModels<BaseAnnouncementViewModel>()

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)

        // The fetch runs after the superclass has handled the intent. It is keyed by the
        // subclass's section id, e.g. "/loans" for LOAN_PAYMENT.
        viewModel.fetchSectionAnnouncements(getSectionType().sectionId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner ties the subscription to the view, so updates stop once the
        // view is destroyed.
        viewModel.announcements.observe(viewLifecycleOwner, announcementsObserver)
    }

    private val announcementsObserver = Observer<Event<List<Announcement>>> { announcements ->
        return@Observer onAnnouncementsChanged(announcements)
    }

    private fun onAnnouncementsChanged(announcements: Event<List<Announcement>>) {
        // A null result opens nothing.
        announcements.getContentIfNotConsumed()?.let { openAnnouncementActivity(it) }
    }

    private fun openAnnouncementActivity(announcements: List<Announcement>) {
        // When the fragment is detached, context is null and no activity is started.
        val ctx = context ?: return
        val announcementIntent = AnnouncementActivity.createIntent(ctx, announcements).apply {
            // With CLEAR_TOP plus SINGLE_TOP, an AnnouncementActivity already in the task has the
            // activities above it cleared and receives this intent, instead of a second instance
            // being created.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        startActivity(announcementIntent)
    }
}
