/*
 * Loads the company's address from CompanyAddressRepository and publishes the result through one
 * LiveData of CompanyAddressUiModel. getPymesCompanyAddress launches on the computation dispatcher
 * and emits a loading state before the fetch. After the fetch it emits either the address or the
 * server errors, each time with loading set to false. updateUi moves to the main dispatcher to set
 * the value and builds a complete new model on every call.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_onboarding.posFtu.domain.CompanyAddressRepository
import com.zalrilio.android.pymes_onboarding.posFtu.model.CompanyAddressUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PymesPlaceToSendPosViewModel(private val dispatcherProvider: CoroutinesDispatcherProvider,
                                   private val companyAddressRepository: CompanyAddressRepository) : ViewModel() {

    /**
     * Only the most recent model is kept, and each updateUi call overwrites all three fields.
     */
    private val uiState = MutableLiveData<CompanyAddressUiModel>()

    /**
     * Omitted arguments become Event(null). The first call, updateUi(showLoading = true),
     * therefore carries null address and error events.
     */
    private suspend fun updateUi(showLoading: Boolean? = null,
                                 address: Address? = null,
                                 showErrors: List<ServerError>? = null) =
        withContext(dispatcherProvider.main) {
            // Assigning value requires the main thread, hence the surrounding withContext(main).
            uiState.value =
                CompanyAddressUiModel(showLoading = Event(showLoading),
                                      showPymesAddressInfo = Event(address),
                                      showErrors = Event(showErrors))
        }
    fun getUiState(): LiveData<CompanyAddressUiModel> = uiState


    /**
     * Each call launches a new coroutine in viewModelScope, so a repeated call starts a second
     * fetch and emits its own sequence of states.
     */
    fun getPymesCompanyAddress() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        when (val response = companyAddressRepository.fetchCompanyAddress()) {
            is Result.Success -> {
                // The address is passed as given, and a null response.data would reach observers
                // as Event(null).
                val address = response.data
                updateUi(showLoading = false, address = address)
            }
            is Result.Error -> {
                updateUi(showLoading = false, showErrors = response.errors)
            }
        }
    }

}
