/*
 * Accepts or declines a debin transfer request and reports each stage to the UI through one
 * LiveData. Both public methods launch on the computation dispatcher. Each first posts a loading
 * event, then a hide-loading event paired with either a success marker or the server errors.
 * Accepting needs an OTP first.
 */
package com.zalrilio.notification.debin.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.keychain.tracking.KeyChainEvent
import com.zalrilio.android.security.keychain.tracking.KeyChainSender
import com.zalrilio.android.transfers.api.domain.AcceptDebinUseCase
import com.zalrilio.android.transfers.api.domain.DeclineDebinUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DebinViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getOtpUseCase: GetOtpUseCase,
    private val keyChainSender: KeyChainSender,
    private val declineDebinUseCase: DeclineDebinUseCase,
    private val acceptDebinUseCase: AcceptDebinUseCase
) : ViewModel() {
    /**
     * Holds only the latest model. Each update replaces it whole, so any event not passed in that
     * call is wrapped as null.
     */
    private val uiState = MutableLiveData<DebinUiModel>()
    fun getUiState(): LiveData<DebinUiModel> = uiState

    /**
     * Posts loading before the call returns, so an OTP failure upstream never shows a spinner.
     */
    private suspend fun acceptDebin(transferRequestId: String, currency: CoreCurrency, otp: String) {
        updateUi(showLoading = NullModel())
        when (val result = acceptDebinUseCase.acceptDebin(transferRequestId, currency, otp)) {
            is Result.Success -> updateUi(hideLoading = NullModel(), acceptSuccess = NullModel())
            is Result.Error -> updateUi(hideLoading = NullModel(), showErrors = result.errors)
        }
    }

    fun acceptTransferRequest(transferRequestId: String, currency: CoreCurrency) = viewModelScope.launch(dispatcherProvider.computation) {
        val otp = getOtpUseCase.getOtp()

        // With no OTP, nothing is posted to uiState. The failure is only tracked, so the screen
        // gets no loading, success or error event from this call.
        if (otp == null) {
            keyChainSender.dispatch(KeyChainEvent.TrackNoOtpError)
        } else {
            acceptDebin(transferRequestId, currency, otp)
        }
    }

    fun rejectTransferRequest(transferRequestId: String, currency: CoreCurrency) = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = NullModel())

        when (val result = declineDebinUseCase.declineDebin(currency, transferRequestId)) {
            is Result.Success -> updateUi(
                hideLoading = NullModel(),
                declineSuccess = NullModel()
            )
            is Result.Error -> updateUi(hideLoading = NullModel(), showErrors = result.errors)
        }
    }

    /**
     * Every field is wrapped in an Event even when null. For example, an accept success yields a
     * null showLoadingEvent, a NullModel hideLoadingEvent and a NullModel acceptSuccessEvent.
     */
    private suspend fun updateUi(
        showLoading: NullModel? = null,
        hideLoading: NullModel? = null,
        acceptSuccess: NullModel? = null,
        declineSuccess: NullModel? = null,
        showErrors: List<ServerError>? = null
    ) {
        // LiveData.value may only be set on the main thread, so the call switches off the
        // computation dispatcher used by the callers.
        withContext(dispatcherProvider.main) {
            uiState.value = DebinUiModel(
                showLoadingEvent = Event(showLoading),
                hideLoadingEvent = Event(hideLoading),
                acceptSuccessEvent = Event(acceptSuccess),
                declineSuccessEvent = Event(declineSuccess),
                showErrorsEvent = Event(showErrors)
            )
        }
    }
}
