/*
 * Publishes a signal through LiveData: enableBack launches a coroutine on the main dispatcher that
 * sets a new Event wrapping a NullModel, and observers read it through getEnableBackLiveData.
 */
package com.zalrilio.android.deals.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import kotlinx.coroutines.launch

class DealResultBackViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {

    private val enableBackEvent = MutableLiveData<Event<NullModel>>()

    /**
     * The LiveData value setter must run on the main thread, hence the main dispatcher; each call
     * sets a fresh Event, so repeated calls emit again.
     */
    fun enableBack() = viewModelScope.launch(dispatcherProvider.main) {
        enableBackEvent.value = Event(NullModel())
    }

    fun getEnableBackLiveData(): LiveData<Event<NullModel>> = enableBackEvent
}
