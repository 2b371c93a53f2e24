/*
 * Asks the repository for a POS terminal for a given address and reports progress through one
 * LiveData of RequestPosUiModel. requestPosTerminal runs the call on the computation dispatcher
 * and calls updateUi before and after it. updateUi switches to the main dispatcher and replaces
 * the whole state each time. Observers therefore see a loading state first, then either a
 * success-sheet signal or a list of server errors.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_onboarding.posFtu.domain.RequestPosTerminalRepository
import com.zalrilio.android.pymes_onboarding.posFtu.model.RequestPosUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompanyAddressViewModel(private val dispatcherProvider: CoroutinesDispatcherProvider,
                              private val repository: RequestPosTerminalRepository): ViewModel() {

    /**
     * Holds only the latest state, and each update replaces it entirely; getUiState exposes it
     * read-only.
     */
    private val uiState = MutableLiveData<RequestPosUiModel>()

    /**
     * Each field is wrapped in Event even when null, so any argument left out becomes Event(null)
     * rather than keeping its earlier value.
     */
    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showSuccessBottomSheet: NullModel? = null,
        showErrors: List<ServerError>? = null
    ) = withContext(dispatcherProvider.main) {
        // LiveData.setValue must run on the main thread, which is why this assignment sits inside
        // withContext(main).
        uiState.value =
            RequestPosUiModel(
                showLoading = Event(showLoading),
                showSuccessBottomSheet = Event(showSuccessBottomSheet),
                showErrors = Event(showErrors)
            )
    }
    fun getUiState(): LiveData<RequestPosUiModel> = uiState


    fun requestPosTerminal(address: Address) = viewModelScope.launch(dispatcherProvider.computation) {
        // A success gives Event(false) for loading, Event(NullModel()) for the sheet and
        // Event(null) for errors. An Error instead carries response.errors and a null sheet event.
        updateUi(showLoading = true)
        when(val response = repository.requestPosTerminal(address)){
            is Result.Success -> updateUi(showLoading = false, showSuccessBottomSheet = NullModel())
            is Result.Error -> updateUi(showLoading = false, showErrors = response.errors)
        }
    }

}
