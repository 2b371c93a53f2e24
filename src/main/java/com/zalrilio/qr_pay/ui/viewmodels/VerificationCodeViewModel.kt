/*
 * Drives a phone verification-code screen: verifyUser and fetchDescription run on the computation
 * dispatcher, call the repository or the description use case, and publish a fresh
 * QrVerificationCodeUiModel through LiveData on the main dispatcher. A failed verification becomes
 * a one-shot error event and a successful one becomes a one-shot verified event. The last
 * verifyUser call is kept as retryAction, so retry or onRetry repeats it with the same code.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.domain.models.QrErrorModel
import com.zalrilio.qr_pay.domain.usecase.GetQrVerificationDescriptionUseCase
import com.zalrilio.qr_pay.domain.usecase.QrCreateErrorModelUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VerificationCodeViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val qrPayRepository: QRPayRepository,
    private val qrCreateErrorModelUseCase: QrCreateErrorModelUseCase,
    private val getQrVerificationDescriptionUseCase: GetQrVerificationDescriptionUseCase,
) : ViewModel() {

    data class QrVerificationCodeUiModel(
        val showErrors: Event<QrErrorModel>? = null,
        val showSmsVerified: Event<NullModel>? = null,
        val showDescription: String? = null,
    )

    private val uiModelLiveData = MutableLiveData<QrVerificationCodeUiModel>()
    fun getUiModelLiveData(): LiveData<QrVerificationCodeUiModel> = uiModelLiveData

    // Last verification attempt, re-run by onRetry
    private var retryAction: (suspend () -> Unit)? = null

    private suspend fun emitUiModel(
        showErrors: Event<QrErrorModel>? = null,
        showSmsVerified: Event<NullModel>? = null,
        showDescription: String? = null,
    ) {
        // LiveData.value may only be set on the main thread, while every caller runs on the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            // A whole new model replaces the old one, so any field not passed comes out null; an
            // error emitted after fetchDescription therefore carries no description.
            uiModelLiveData.value = QrVerificationCodeUiModel(
                showErrors = showErrors, showSmsVerified = showSmsVerified, showDescription = showDescription
            )
        }
    }

    private suspend fun verifyUserInternal(verificationCode: String) {
        val result = qrPayRepository.verifyPhoneNumber(verificationCode)
        // Result variants other than Error and Success produce no emission at all.
        when (result) {
            is Result.Error -> {
                val errorModel = qrCreateErrorModelUseCase.toErrorModel(result.errors)
                emitUiModel(showErrors = Event(errorModel))
            }

            is Result.Success -> {
                emitUiModel(showSmsVerified = Event(NullModel()))
            }

            else -> Unit
        }
    }

    fun verifyUser(verificationCode: String) = viewModelScope.launch(dispatcherProvider.computation) {
        // Stored before the attempt runs, so a later retry sends the same code again.
        retryAction = { verifyUserInternal(verificationCode) }
        verifyUserInternal(verificationCode)
    }

    fun fetchDescription() = viewModelScope.launch(dispatcherProvider.computation) {
        val description = getQrVerificationDescriptionUseCase.getVerificationDescription()
        emitUiModel(showDescription = description)
    }

    fun retry() = onRetry()

    fun onRetry() = viewModelScope.launch(dispatcherProvider.computation) {
        // Does nothing if verifyUser has never run, because retryAction is still null.
        retryAction?.invoke()
    }
}
