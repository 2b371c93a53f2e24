/*
 * Relays answers from dialogs. acceptDialog and rejectDialog each post a new Event holding the
 * dialog id and the accepted flag, and observers read these through the read-only getInteractions.
 */
package com.zalrilio.android.core.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrilio.android.core.util.event.Event

class DialogListenerViewModel: ViewModel() {
    private val interactions = MutableLiveData<Event<DialogInteraction>>()

    fun acceptDialog(id: Long) {
        interactions.value = Event(DialogInteraction(id, true))
    }

    fun rejectDialog(id: Long) {
        interactions.value = Event(DialogInteraction(id, false))
    }

    fun getInteractions(): LiveData<Event<DialogInteraction>> = interactions

    data class DialogInteraction(val id: Long, val accepted: Boolean)
}
