/*
 * Saves a finished address through the repository, sends a tracking event, then posts a new ui
 * model so observers learn the step is done. The work runs on the computation dispatcher, and only
 * the LiveData write switches to the main dispatcher.
 */
package com.zalrilio.android.pymes_onboarding.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.pymes_onboarding.address.model.PymesAddressFromUiModel
import com.zalrilio.android.pymes_onboarding.commons.domain.PymesRepository
import com.zalrilio.android.pymes_onboarding.tracking.PymesEvent
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PymesAddressFormViewModel(
    private val repository: PymesRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val pymesSender: PymesSender

) : ViewModel() {

    private val _uiModel = MutableLiveData<PymesAddressFromUiModel>()
    val uiModel: LiveData<PymesAddressFromUiModel> get() = _uiModel
    /**
     * Each call replaces the whole ui model with one that wraps the given NullModel; nothing from
     * the previous value is kept.
     */
    private suspend fun updateUi(
        updateUi: NullModel
    ) {
        // LiveData.value may only be set on the main thread, so the write runs inside withContext
        // on the main dispatcher.
        withContext(dispatcherProvider.main) {
            _uiModel.value = PymesAddressFromUiModel(updateUi)
        }
    }

    /**
     * The order matters: the address is stored first, then tracked, then the UI is told. If
     * setAddress throws, the later steps do not run. Returns the launched Job.
     */
    fun onAddressCompleted(address: Address) = viewModelScope.launch(dispatcherProvider.computation) {
        repository.setAddress(address)
        pymesSender.send(PymesEvent.TrackOBPymesAdress)
        updateUi(NullModel())
    }
}
