/*
 * Saves a sponsor link, then reports it to the screen as a one-shot Waiting event through a
 * buffered channel exposed as a flow.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.onboarding.domain.usecase.pre_register.under_age.SaveUnderAgeSponsorLink
import com.zalrilio.android.onboarding.presentation.pre_register_v2.under_age.warning.state.UnderAgeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class UnderAgeWarningViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val saveUnderAgeSponsorLink: SaveUnderAgeSponsorLink
) : ViewModel() {

    /**
     * A channel read through receiveAsFlow hands each event to a single collector, and events sent
     * while nobody collects wait in the buffer.
     */
    private val eventChannel = Channel<UnderAgeEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun storeSponsorLink(sponsorLink: String) = viewModelScope.launch(dispatcherProvider.main) {
        saveUnderAgeSponsorLink.save(sponsorLink)
        // The event is sent only after save returns; if the buffer is full, trySend fails without
        // suspending and the event is lost.
        eventChannel.trySend(UnderAgeEvent.Waiting(sponsorLink))
    }

}
