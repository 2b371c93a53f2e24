/*
 * Loads the user's main address off the main thread and publishes loading, address and map state
 * as one ui model, with each field wrapped in an Event. A fetch first posts loading, then posts
 * either the mapped address or a place-picker flag. Every post replaces the whole model.
 */
package com.zalrilio.android.pymes_onboarding.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.usecase.ShouldUsePlacePickerUseCase
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_onboarding.address.domain.AddressMapper
import com.zalrilio.android.pymes_onboarding.address.model.PymesAddressUiModel
import com.zalrilio.android.user.domain.usecase.person.GetMainAddressUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PymesAddressViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getMainAddressUseCase: GetMainAddressUseCase,
    private val shouldUsePlacePickerUseCase: ShouldUsePlacePickerUseCase,
    private val mapper: AddressMapper
) : ViewModel() {

    private val _uiModel = MutableLiveData<PymesAddressUiModel>()
    val uiModel: LiveData<PymesAddressUiModel> get() = _uiModel
    /**
     * Every parameter defaults to null, so a call sets only the fields it names. For example,
     * updateUi(updateLoading = true) posts Event(true), Event(null) and Event(null).
     */
    private suspend fun updateUi(
        updateLoading: Boolean? = null,
        updateAddress: Address? = null,
        updateMap: Boolean? = null
    ) {
        // Setting LiveData.value requires the main thread, hence the switch from the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            _uiModel.value = PymesAddressUiModel(
                Event(updateLoading),
                Event(updateAddress),
                Event(updateMap)
            )
        }
    }

    /**
     * Each call posts twice. The first post has loading true. The second has loading false plus
     * either an address or a map flag, never both.
     */
    fun fetchUserAddress() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(updateLoading = true)
        // A null data result skips the mapping and falls through to the run branch below.
        getMainAddressUseCase().data?.let {
            val address = mapper.toAddress(it)
            updateUi(updateLoading = false, updateAddress = address)
        } ?: run {
            // No stored address: let the UI decide between place picker and map
            val shouldUsePlacesPicker = shouldUsePlacePickerUseCase.shouldUsePlacePicker()
            // The place-picker decision travels in the map field, with the address left as
            // Event(null).
            updateUi(updateLoading = false, updateMap = shouldUsePlacesPicker)
        }
    }
}
