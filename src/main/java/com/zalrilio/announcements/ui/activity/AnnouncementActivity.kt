/*
 * Shows the announcements passed in the launch intent in a layout that switches between a pager
 * view and a stack view. The activity is the layout's listener and sends show, click and dismiss
 * events to the view model. The view model replies through a UI model LiveData: a deeplink opens
 * home in a fresh task, and a finish signal closes the screen. The expanded flag is shared by the
 * back button and the action handler.
 */
package com.zalrilio.announcements.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.notifications.NotificationParams
import com.zalrilio.android.core.provider.HomeIntentProvider
import com.zalrilio.announcements.databinding.AnnouncementActivityBinding
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.listener.AnnouncementListener
import com.zalrilio.announcements.ui.model.AnnouncementUiModel
import com.zalrilio.announcements.ui.viewmodel.AnnouncementViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import java.util.ArrayList

@AndroidEntryPoint
class AnnouncementActivity : Hilt_AnnouncementActivity(), AnnouncementListener {
    @Inject
    lateinit var homeIntentProvider: HomeIntentProvider

    /**
     * The binding is inflated on first access without locking, and is only read from activity
     * callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AnnouncementActivityBinding.inflate(layoutInflater)
    }
    private val viewModel: AnnouncementViewModel by viewModels()
    /**
     * Holds the list read from the intent, which is bound as a read-only copy.
     */
    private lateinit var announcements: ArrayList<Announcement>
    /**
     * Set to true after switching to the stack view and back to false after returning to the
     * pager.
     */
    private var expanded: Boolean = false

    private val modelObserver = Observer<AnnouncementUiModel> {
        onUiModelChanged(it)
    }

    private fun onUiModelChanged(announcementModel: AnnouncementUiModel) {
        // Only non-null content triggers navigation or finish, and when a model carries both, the
        // deeplink is handled first.
        announcementModel.launchDeeplink.getContentIfNotConsumed()
            ?.let { openHome(it) }
        announcementModel.finishAnnouncement.getContentIfNotConsumed()
            ?.run { finish() }
    }

    private fun loadAnnouncements() {
        // A missing extra falls back to an empty list, so the layout binds nothing and no show
        // event is tracked.
        announcements = intent.getParcelableArrayListExtra(KEY_ANNOUNCEMENTS) ?: arrayListOf()
        bindAnnouncements(announcements.toList())
    }

    private fun bindAnnouncements(announcements: List<Announcement>) {
        binding.announcementLayout.setAnnouncementListener(this)
        binding.announcementLayout.setAnnouncements(announcements)
        // The first item is visible at once, so its show is tracked here, while later items are
        // tracked when the layout reports them shown.
        announcements.firstOrNull()?.let { viewModel.trackShow(it.id) }
        binding.announcementLayout.setOnItemShowListener { viewModel.trackShow(it.id) }
    }

    private fun openHome(notificationParams: NotificationParams) {
        startActivity(homeIntentProvider.createHomeIntent(this, notificationParams.params).apply {
            // Clearing the task leaves home as the only activity, and finish then ends this screen
            // too.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }

    override fun getRootView(): View = binding.announcementLayout

    override fun onAnnouncementClicked(announcement: Announcement) {
        // A click dismisses with false, unlike the true used when an announcement is shown or
        // dismissed, and an intent is fetched only if the action has a URL.
        viewModel.dismissAnnouncement(announcement, false)
        announcement.action?.url?.let {
            viewModel.fetchNewIntent(announcement.id, it)
        }
    }

    override val screenName: String?
        get() = AnnouncementActivity::class.simpleName

    override fun onAnnouncementShown(announcement: Announcement) {
        viewModel.dismissAnnouncement(announcement, true)
        // With one announcement left the screen closes, and otherwise only the shown item is
        // removed.
        if (binding.announcementLayout.announcementCount == 1) {
            finish()
        } else {
            binding.announcementLayout.removeAnnouncement(announcement)
        }
    }

    override fun onAnnouncementDismissed(announcement: Announcement) {
        viewModel.dismissAnnouncement(announcement, true)
        finish()
    }

    override fun onBackPressed() {
        // Back from the stack view returns to the pager instead of leaving the screen.
        if (expanded) {
            binding.announcementLayout.showPagerView()
        } else {
            super.onBackPressed()
        }
        expanded = !expanded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The observer is bound to this activity's lifecycle, so UI models arrive only while it is
        // active.
        viewModel.getUiModels().observe(this, modelObserver)

        loadAnnouncements()
    }

    override fun onAnnouncementActionTriggered(announcement: Announcement) {
        // Each action switches between the pager and stack views and flips expanded to match.
        if (expanded) binding.announcementLayout.showPagerView() else binding.announcementLayout.showStackView()
        expanded = !expanded
    }

    override fun setPortraitOrientation() {
        // Only API level 26 leaves orientation unspecified, and every other version is locked to
        // portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    companion object {
        private const val KEY_ANNOUNCEMENTS = "announcements_key"

        fun createIntent(context: Context, announcements: List<Announcement>) =
            Intent(context, AnnouncementActivity::class.java).apply {
                // The list is copied into an ArrayList because this extra method accepts only that
                // type.
                putParcelableArrayListExtra(KEY_ANNOUNCEMENTS, ArrayList(announcements))
            }
    }
}
