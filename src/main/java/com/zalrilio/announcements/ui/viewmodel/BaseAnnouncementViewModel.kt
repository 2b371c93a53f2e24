/*
 * Loads the announcements for one section off the main thread and publishes them as an
 * Event-wrapped list in LiveData. fetchSectionAnnouncements runs on the computation dispatcher,
 * asks the repository for the section, and passes any non-null list to showAnnouncements, which
 * writes it on the main dispatcher.
 */
package com.zalrilio.announcements.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.domain.repository.AnnouncementRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
internal class BaseAnnouncementViewModel(
    private val announcementRepository: AnnouncementRepository ,
    private val dispatcherProvider: CoroutinesDispatcherProvider
):ViewModel(){
    private val mutableAnnouncements: MutableLiveData<Event<List<Announcement>>> =
        MutableLiveData()

    val announcements: LiveData<Event<List<Announcement>>> = mutableAnnouncements

    private suspend fun showAnnouncements(announcements: List<Announcement>) {
        // LiveData.value may only be set on the main thread, so the write is moved there; setting
        // it from the computation dispatcher would throw.
        withContext(dispatcherProvider.main) {
            mutableAnnouncements.value = Event(announcements)
        }
    }

    fun fetchSectionAnnouncements(sectionId: String): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // A null result publishes nothing and keeps the previous value.
        announcementRepository.retrieveAnnouncementsBySection(sectionId)?.let {
            showAnnouncements(it)
        }
    }

}
