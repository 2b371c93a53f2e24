/*
 * Lets the screen raise error notifications: each showError call sets a new Event holding a
 * NullModel, so observers get one emission per call.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

internal class BottomErrorViewModel : ViewModel() {

    private val mutableErrorEvents = MutableLiveData<Event<NullModel>>()
    val errorEvents: LiveData<Event<NullModel>>
        get() = mutableErrorEvents

    fun showError() {
        // Setting value needs the main thread, so showError must be called from it.
        mutableErrorEvents.value = Event(NullModel())
    }
}
