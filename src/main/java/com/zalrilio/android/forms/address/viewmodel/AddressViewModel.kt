/*
 * Decides whether the address step opens a map or a form, and publishes every UI change as a fresh
 * AddressUiModel through LiveData. Work starts on the computation dispatcher, and updateUi
 * switches to the main dispatcher before it sets the value. Each update wraps every field in an
 * Event, so any field not passed arrives as an Event holding null.
 */
package com.zalrilio.android.forms.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.usecase.ShouldUsePlacePickerUseCase
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.forms.address.model.AddressUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val shouldUsePlacePickerUseCase: ShouldUsePlacePickerUseCase
) : ViewModel() {

    private val addressState = MutableLiveData<AddressUiModel>()

    /**
     * Emits three states in order: loading on, then showMap or showForm with a NullModel, then
     * loading off.
     */
    fun checkMap(): Job = viewModelScope.launch(dispatcherProvider.computation) {

        updateUi(showLoading = true)

        shouldUsePlacePickerUseCase.shouldUsePlacePicker()
            .also {
                if (it) updateUi(showMap = NullModel()) else updateUi(showForm = NullModel())
            }

        updateUi(showLoading = false)
    }

    fun getAddressState(): LiveData<AddressUiModel> = addressState

    /**
     * Passes the finished address on as showNextStep, and every other field in that same state is
     * null.
     */
    fun onComplete(address: Address): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            updateUi(showNextStep = address)
        }

    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showMap: NullModel? = null,
        showForm: NullModel? = null,
        showNextStep: Address? = null
    ) {
        // Setting value directly must happen on the main thread, and withContext ensures this even
        // when the caller runs on computation.
        withContext(dispatcherProvider.main) {

            addressState.value = AddressUiModel(
                showLoading = Event(showLoading),
                showMap = Event(showMap),
                showForm = Event(showForm),
                showNextStep = Event(showNextStep)
            )
        }
    }
}
