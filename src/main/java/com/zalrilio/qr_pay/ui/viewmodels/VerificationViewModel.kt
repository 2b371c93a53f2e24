/*
 * Holds the UI state of a phone verification screen as one LiveData. initUI reads the repository's
 * phone number and, if there is one, emits it wrapped in an Event. onSendSmsClicked emits an Event
 * that asks for code verification. Both launch on the computation dispatcher and pass through
 * emitUiModel, which builds a fresh model each time, so any field not passed becomes null.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.qr_pay.data.repository.QRPayRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerificationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val qrPayRepository: QRPayRepository,
) : ViewModel() {

    private val uiModel: MutableLiveData<QrVerificationUiModel> = MutableLiveData()

    fun getUiModel(): LiveData<QrVerificationUiModel> = uiModel

    private suspend fun emitUiModel(
        showCodeVerification: Event<NullModel>? = null,
        showPhoneNumber: Event<String>? = null,
    ) {
        // LiveData.value may only be set on the main thread, so the work switches here from the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiModel.value = QrVerificationUiModel(
                showCodeVerification = showCodeVerification,
                showPhoneNumber = showPhoneNumber,
            )
        }
    }

    fun initUI() = viewModelScope.launch(dispatcherProvider.computation) {
        // A null phone number emits nothing and leaves the previous model in place.
        qrPayRepository.phoneNumber?.let { phoneNumber ->
            emitUiModel(showPhoneNumber = Event(phoneNumber))
        }
    }

    fun onSendSmsClicked() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showCodeVerification = Event(NullModel()))
    }

    data class QrVerificationUiModel(
        val showCodeVerification: Event<NullModel>? = null,
        val showPhoneNumber: Event<String>? = null,
    )
}
