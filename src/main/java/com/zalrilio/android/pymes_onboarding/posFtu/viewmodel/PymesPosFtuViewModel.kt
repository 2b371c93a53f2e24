/*
 * Turns two button actions into UI state. Each action launches a coroutine on the computation
 * dispatcher, and every change goes through updateUi, which switches to the main dispatcher and
 * publishes a whole new PymesPosFtuUiModel to uiState. The get-POS action only asks for navigation
 * to address selection. The see-cost action shows a loading flag, downloads a document through the
 * account repository, and then either hands its Uri to a PDF chooser or posts the server errors.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_onboarding.account.domain.repository.PymesAccountRepository
import com.zalrilio.android.pymes_onboarding.posFtu.model.PymesPosFtuUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PymesPosFtuViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val pymesAccountRepository: PymesAccountRepository
) : ViewModel() {
    private val mutableUiState: MutableLiveData<PymesPosFtuUiModel> = MutableLiveData()
    val uiState: LiveData<PymesPosFtuUiModel>
        get() = mutableUiState

    private suspend fun updateUi(
        showSecondaryButtonLoading: Boolean? = null,
        showError: List<ServerError>? = null,
        goToSelectAddress: NullModel? = null,
        openPdfChooser: Uri? = null
    ) = withContext(dispatcherProvider.main) {
        // A new model is built on every call, so any field not passed here is posted as an Event
        // holding null instead of keeping its earlier value.
        mutableUiState.value = PymesPosFtuUiModel(
            showSecondaryButtonLoading = Event(showSecondaryButtonLoading),
            openPdfChooser = Event(openPdfChooser),
            goToSelectAddress = Event(goToSelectAddress),
            showError = Event(showError)
        )
    }

    fun onGetPosButtonClicked(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(goToSelectAddress = NullModel())
    }

    fun onSeeCostButtonClick(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // Loading is turned on before the suspending download and turned off again in both result
        // branches.
        updateUi(showSecondaryButtonLoading = true)
        val result = pymesAccountRepository.downloadTyC()
        when (result) {
            is Result.Success -> {
                updateUi(
                    showSecondaryButtonLoading = false,
                    openPdfChooser = result.data
                )
            }
            is Result.Error -> {
                updateUi(
                    showSecondaryButtonLoading = false,
                    showError = result.errors
                )
            }
        }
    }
}
