/*
 * Stores a sponsor link through SaveUnderAgeSponsorLink and then hands it to the screen as a
 * one-shot Event on sponsorLinkEvents. The work runs in viewModelScope on the main dispatcher, so
 * it stops when the ViewModel is cleared.
 */
package com.zalrilio.android.onboarding.presentation.under_age.warning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age.SaveUnderAgeSponsorLink
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreRegisterUnderAgeWarningViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val saveUnderAgeSponsorLink: SaveUnderAgeSponsorLink
) : ViewModel() {

    private val sponsorLinkEvent = MutableLiveData<Event<String>>()
    val sponsorLinkEvents: LiveData<Event<String>>
        get() = sponsorLinkEvent

    private suspend fun emitEvent(sponsorLink: String) = withContext(dispatcherProvider.main) {
        sponsorLinkEvent.value = Event(sponsorLink)
    }

    /**
     * Returns the launched Job so a caller can wait for the save or cancel it.
     */
    fun storeSponsorLink(sponsorLink: String): Job =
        viewModelScope.launch(dispatcherProvider.main) {
            saveUnderAgeSponsorLink.save(sponsorLink)
            // Reached only when save returns normally, so if save throws, observers get no event.
            emitEvent(sponsorLink)
        }
}
