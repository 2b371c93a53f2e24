/*
 * Turns a clicked row into a one-shot Event inside a CoreFtuUiModel and publishes it through
 * uiModels, so observers only see the latest model.
 */
package com.zalrilio.android.core.ui.ftu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.ui.ftu.model.CoreFtuUiModel
import com.zalrilio.android.core.util.event.Event

class CoreFtuViewModel : ViewModel() {

    private val _uiModels = MutableLiveData<CoreFtuUiModel>()
    val uiModels: LiveData<CoreFtuUiModel> get() = _uiModels

    private fun postUiModel(onItemClicked: CoreFtuUiModel) {
        // Assigning value rather than posting it means this must run on the main thread.
        _uiModels.value = onItemClicked
    }

    fun onRowClicked(row: CoreFtuRow) {
        postUiModel(
            CoreFtuUiModel(Event(row))
        )
    }
}
