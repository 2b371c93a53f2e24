/*
 * Loads the terms and conditions through the repository and turns user actions into one-shot UI
 * events published as LiveData. initUi runs the fetch on the computation dispatcher and keeps the
 * result; onSeeTermsClicked and onAcceptTyC then read that stored value, and onRetry repeats the
 * fetch. initUi must succeed first, or those two actions emit nothing. Each emission builds a
 * whole new UI model on the main dispatcher.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.qr_pay.data.dto.TermsAndConditions
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.domain.models.QrErrorModel
import com.zalrilio.qr_pay.domain.models.TyCFrom
import com.zalrilio.qr_pay.domain.models.TyCResult
import com.zalrilio.qr_pay.domain.usecase.QrCreateErrorModelUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TermsAndConditionsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val qrPayRepository: QRPayRepository,
    private val qrCreateErrorModelUseCase: QrCreateErrorModelUseCase,
) : ViewModel() {

    /**
     * Each emission replaces the whole model, so any event not passed in becomes null.
     */
    private val uiState = MutableLiveData<QrTermsAndConditionsUiModel>()
    fun getUiState(): LiveData<QrTermsAndConditionsUiModel> = uiState

    private suspend fun emitUiModel(
        showTermsAndConditions: Event<String>? = null,
        showError: Event<QrErrorModel>? = null,
        onTyCAccepted: Event<TyCResult>? = null,
    ) {
        // LiveData.value may only be set on the main thread, while every caller runs on the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiState.value = QrTermsAndConditionsUiModel(
                showTermsAndConditions,
                showError,
                onTyCAccepted
            )
        }
    }

    data class QrTermsAndConditionsUiModel(
        val showTermsAndConditions: Event<String>? = null,
        val showError: Event<QrErrorModel>? = null,
        val onTyCAccepted: Event<TyCResult>? = null,
    )

    /**
     * Null until initUi runs, so onRetry does nothing before then.
     */
    private var retryAction: (suspend () -> Unit)? = null
    /**
     * Stays null until a fetch succeeds; a later failed fetch keeps the previous value.
     */
    private var terms: TermsAndConditions? = null

    private suspend fun fetchTyC() {
        // A success only stores the terms and emits nothing. An error emits an error event, and
        // any other result is ignored.
        when (val result = qrPayRepository.fetchUserInfo()) {
            is Result.Success<*> -> terms = result.data as TermsAndConditions
            is Result.Error -> {
                emitUiModel(showError = Event(qrCreateErrorModelUseCase.toErrorModel(result.errors)))
            }
            else -> {
            } // do nothing
        }
    }

    fun initUi() = viewModelScope.launch(dispatcherProvider.computation) {
        // Set before fetching so that onRetry can repeat a failed first fetch.
        retryAction = { fetchTyC() }
        fetchTyC()
    }

    fun onAcceptTyC(tyCFrom: TyCFrom, phoneNumberValidated: Boolean) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // If the terms or their version are missing, acceptance emits no event.
            terms?.version?.let {
                emitUiModel(onTyCAccepted = Event(TyCResult(it, tyCFrom, phoneNumberValidated)))
            }
        }

    fun onRetry() = viewModelScope.launch(dispatcherProvider.computation) {
        retryAction?.invoke()
    }

    fun onSeeTermsClicked() = viewModelScope.launch(dispatcherProvider.computation) {
        terms?.let {
            // A null text means the click produces no event.
            it.text?.let { text ->
                emitUiModel(
                    showTermsAndConditions = Event(text)
                )
            }
        }
    }
}
