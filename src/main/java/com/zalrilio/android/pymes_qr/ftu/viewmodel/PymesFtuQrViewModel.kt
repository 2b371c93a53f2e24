package com.zalrilio.android.pymes_qr.ftu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_qr.domain.dto.TermAndCondition
import com.zalrilio.android.pymes_qr.domain.usecase.GetTermsAndCondUseCase
import com.zalrilio.android.pymes_qr.domain.usecase.RequestBusinessQrUseCase
import com.zalrilio.android.pymes_qr.ftu.model.FtuQrUiModel
import com.zalrilio.android.pymes_qr.tracking.PymesQrEvent
import com.zalrilio.android.pymes_qr.tracking.PymesQrSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A [ViewModel] subclass for the first-time use flow of creating a business QR code.
 */
class PymesFtuQrViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getTermsAndCondUseCase: GetTermsAndCondUseCase,
    private val requestBusinessQrUseCase: RequestBusinessQrUseCase,
    private val tracker: PymesQrSender
) : ViewModel() {

    private val mutableUiState = MutableLiveData<FtuQrUiModel>()
    /**
     * Stays null until init() succeeds; the click handlers do nothing with it until then.
     */
    private var termAndCondition: TermAndCondition? = null

    /**
     * A [FtuQrUiModel] [LiveData] observer for the first-time user flow of creating a business QR code.
     */
    val uiState: LiveData<FtuQrUiModel> = mutableUiState

    /**
     * A null value stays null, so the UI gets no event for that field; showLoading is never null,
     * so loading is always an event, false outside the loading state.
     */
    private fun <T> createEvent(value: T?): Event<T>? {
        return value?.let { Event(it) }
    }

    /**
     * Each call replaces the whole model, so any argument left out becomes null in that state and
     * nothing from the previous state carries over.
     */
    private suspend fun updateUi(
        showLoading: Boolean = false,
        termsUrl: String? = null,
        qrValue: String? = null,
        errors: List<ServerError>? = null
    ) {
        // LiveData.value may only be set on the main thread, and every caller runs on the
        // computation dispatcher, so the assignment is switched here.
        withContext(dispatcherProvider.main) {
            mutableUiState.value = FtuQrUiModel(
                showLoading = createEvent(showLoading),
                showTyC = createEvent(termsUrl),
                showSuccess = createEvent(qrValue),
                showError = createEvent(errors)
            )
        }
    }

    /**
     * Calls for the use case "Get Terms and Conditions" and keeps the obtained [TermAndCondition] on success,
     * or emits an [FtuQrUiModel] with the list of [ServerError] received from the backend.
     * On success it also tracks that the FTU was opened.
     *
     * @see FtuQrUiModel
     */
    fun loadTermsAndCondition() = init()

    fun onTermsClicked() = onClickTyC()

    fun onAccepted() = onClickAccepted()

    fun init() = viewModelScope.launch(dispatcherProvider.computation) {
        when (val result = getTermsAndCondUseCase.getTermsAndConditions()) {
            is Result.Success -> {
                tracker.dispatch(event = PymesQrEvent.TrackQrFtuOpened)
                termAndCondition = result.data
            }
            is Result.Error -> updateUi(errors = result.errors)
        }
    }

    /**
     * Emits a loading state, then calls for the use case "Request Business QR" and emits an [FtuQrUiModel] with the QR code string to be consumed by the UI.
     * If it couldn't create the business QR code, the result will be an [FtuQrUiModel] with the list of [ServerError].
     * Nothing is requested if the terms and conditions were not loaded.
     *
     * @see FtuQrUiModel
     */
    fun onClickAccepted() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        // Loading is emitted before this check, so it is cleared again when no request follows.
        val termsAndCondition = termAndCondition ?: return@launch updateUi()
        // The version sent is the one loaded by init().
        when (val result = requestBusinessQrUseCase.requestBusinessQr(termsAndCondition.version)) {
            is Result.Success -> {
                tracker.dispatch(event = PymesQrEvent.TrackQrCreated)
                updateUi(qrValue = result.data.qrCode)
            }
            is Result.Error -> updateUi(errors = result.errors)
        }
    }

    /**
     * Emits an [FtuQrUiModel] with the URL string for the terms and conditions for the FTU to be used by the UI,
     * if the terms and conditions were loaded.
     *
     * @see FtuQrUiModel
     */
    fun onClickTyC() = viewModelScope.launch(dispatcherProvider.computation) {
        // Emits nothing when the terms were not loaded.
        termAndCondition?.let { updateUi(termsUrl = it.url) }
    }
}
