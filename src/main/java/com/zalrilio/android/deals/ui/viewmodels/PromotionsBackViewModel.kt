/*
 * Gates back events behind a flag: emitBackEvent sets a new Event only while backEnabled is true,
 * and after disableBack nothing is emitted again, since nothing sets the flag back.
 */
package com.zalrilio.android.deals.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

class PromotionsBackViewModel : ViewModel() {
    private var backEnabled = true
    private val backLiveData = MutableLiveData<Event<NullModel>>()

    fun emitBackEvent() {
        if (backEnabled) {
            // Uses the value setter, so callers must be on the main thread.
            backLiveData.value = Event(NullModel())
        }
    }

    fun disableBack() {
        backEnabled = false
    }

    fun getBackEvent(): LiveData<Event<NullModel>> = backLiveData
}
