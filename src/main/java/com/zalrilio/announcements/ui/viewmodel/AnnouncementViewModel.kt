/*
 * Holds the logic behind the announcement screen: it reports each shown id once, dismisses
 * announcements, and turns a tapped link into NotificationParams that observers get through
 * LiveData. Work launches in viewModelScope on the computation dispatcher, and updateUi switches
 * to the main dispatcher before it publishes. Each emission wraps both the params and the
 * NullModel in Event objects, and at most one of them is non-null.
 */
package com.zalrilio.announcements.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.notifications.NotificationParams
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.extractFileName
import com.zalrilio.announcements.domain.db.dao.AnnouncementDao
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.domain.usecase.dismiss.DismissAnnouncementUseCase
import com.zalrilio.announcements.tracking.AnnouncementEvent
import com.zalrilio.announcements.tracking.AnnouncementSender
import com.zalrilio.announcements.ui.model.AnnouncementUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AnnouncementViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val dismissAnnouncementUseCase: DismissAnnouncementUseCase,
    private val announcementDao: AnnouncementDao,
    private val sender: AnnouncementSender,
) : ViewModel() {

    private val uiModels = MutableLiveData<AnnouncementUiModel>()
    /**
     * Kept only in memory for the life of the ViewModel, so a show is reported again once the
     * ViewModel is recreated.
     */
    private val shownIds = mutableListOf<String>()

    fun trackShow(id: String) {
        if (!shownIds.contains(id)) {
            shownIds.add(id)
            sender.send(AnnouncementEvent.TrackShow(id))
        }
    }

    private suspend fun updateUi(
        notificationParams: NotificationParams? = null,
        nullModel: NullModel? = null,
    ) {
        // LiveData.setValue must be called on the main thread, and callers run on the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            uiModels.setValue(
                AnnouncementUiModel(
                    Event(notificationParams),
                    Event(nullModel),
                ),
            )
        }
    }

    fun getUiModels(): LiveData<AnnouncementUiModel> = uiModels

    private fun buildNotificationParams(link: String): NotificationParams? {
        // When extractFileName yields a name, the params carry it, prefixed with a slash, under
        // the "action" key. When it yields null, no params are built.
        return link.extractFileName()?.let {
            NotificationParams(hashMapOf("action" to "/$it"))
        } ?: null
    }

    /**
     * Returns the launched Job. When tracking is requested, the dismiss event is sent before the
     * dismissal is queued.
     */
    fun dismissAnnouncement(
        announcement: Announcement,
        shouldTrack: Boolean,
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        if (shouldTrack)
            sender.send(
                AnnouncementEvent.TrackDismiss(
                    id = announcement.id,
                ),
            )
        // The use case takes a list, so the single announcement is wrapped in one.
        dismissAnnouncementUseCase.enqueueDismissal(listOf(announcement))
        announcementDao.getById(announcement.id)
    }

    fun fetchNewIntent(
        id: String,
        link: String,
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Only a link that yields params is tracked and published. Any other link publishes a
        // fresh NullModel with no params instead, so observers can tell the two outcomes apart.
        buildNotificationParams(link)?.let {
            sender.send(
                AnnouncementEvent.TrackAction(
                    id = id,
                    action = link,
                ),
            )
            updateUi(notificationParams = it, null)
        } ?: updateUi(notificationParams = null, nullModel = NullModel())
    }
}
