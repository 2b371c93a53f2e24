/*
 * Signals a request to recreate an order by setting a new Event on LiveData.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

class RecreateOrderViewModel : ViewModel() {

    private val mutableResult = MutableLiveData<Event<NullModel>>()
    val result: LiveData<Event<NullModel>> = mutableResult

    fun recreateOrder(){
        // Uses setValue directly, so callers must be on the main thread.
        mutableResult.value = Event(NullModel())
    }

}
