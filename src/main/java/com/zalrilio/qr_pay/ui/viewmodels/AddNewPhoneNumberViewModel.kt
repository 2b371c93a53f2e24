/*
 * Checks a typed phone number, normalizes it and submits it through an update use case, showing
 * each step to the screen as one LiveData UI model. Checks and submissions run on the computation
 * dispatcher, and updateUi switches to the main dispatcher before writing. A submitted number is
 * kept as a retry action, and a number that updates successfully is remembered so a later
 * confirmation can emit it as the finish value.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.forms.R
import com.zalrilio.qr_pay.domain.models.AddNewPhoneNumberUiModel
import com.zalrilio.qr_pay.domain.models.QrErrorModel
import com.zalrilio.qr_pay.domain.usecase.FindErrorOnPhoneNumberUseCase
import com.zalrilio.qr_pay.domain.usecase.NormalizePhoneUseCase
import com.zalrilio.qr_pay.domain.usecase.QrCreateErrorModelUseCase
import com.zalrilio.qr_pay.domain.usecase.UpdatePhoneNumberUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AddNewPhoneNumberViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil,
    private val findErrorOnPhoneNumberUseCase: FindErrorOnPhoneNumberUseCase,
    private val normalizePhoneUseCase: NormalizePhoneUseCase,
    private val updatePhoneNumberUseCase: UpdatePhoneNumberUseCase,
    private val qrCreateErrorModelUseCase: QrCreateErrorModelUseCase
) : ViewModel() {

    private val mutableUiModel = MutableLiveData<AddNewPhoneNumberUiModel>()
    val uiModel: LiveData<AddNewPhoneNumberUiModel>
        get() = mutableUiModel

    /**
     * Holds the update call for the last normalized number. It stays null until a number passes
     * both checks, so retry does nothing before then.
     */
    private var retryAction: (suspend () -> Unit)? = null
    /**
     * Set only after the update use case returns success.
     */
    private var verifiedPhoneNumber: String? = null

    /**
     * Wraps the use case call in show and hide loading states. It then reports either the number
     * as onUpdateSuccess or an error model built from the returned errors.
     */
    private suspend fun updatePhoneNumber(phoneNumber: String) {
        updateUi(showLoading = NullModel())
        when (val result = updatePhoneNumberUseCase.updatePhoneNumber(phoneNumber)) {
            is Result.Success -> {
                verifiedPhoneNumber = phoneNumber
                updateUi(hideLoading = NullModel(), onUpdateSuccess = phoneNumber)
            }
            is Result.Error -> {
                val errorModel = qrCreateErrorModelUseCase.toErrorModel(result.errors)
                updateUi(hideLoading = NullModel(), showErrors = errorModel)
            }
        }

    }

    /**
     * Builds a new model on every call, so any field not passed is null and earlier values are not
     * carried over.
     */
    private suspend fun updateUi(
        showLoading: NullModel? = null,
        hideLoading: NullModel? = null,
        showInvalidPhoneNumber: String? = null,
        onUpdateSuccess: String? = null,
        showErrors: QrErrorModel? = null,
        sendSmsButtonEnabledState: Boolean? = null,
        finish: String? = null
    ) {
        // Callers run on the computation dispatcher, but LiveData.value must be set on the main
        // thread.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = AddNewPhoneNumberUiModel(
                showLoading = showLoading,
                hideLoading = hideLoading,
                showInvalidPhoneNumber = showInvalidPhoneNumber,
                onUpdateSuccess = Event(onUpdateSuccess),
                showErrors = showErrors,
                sendSmsButtonEnabledState = sendSmsButtonEnabledState,
                finish = finish
            )
        }
    }

    fun retry() = onErrorRetry()

    fun onSendClicked(phoneNumber: String) = checkAndSavePhoneNumber(phoneNumber)

    fun onPhoneNumberChanged(phoneNumber: String) = checkNumberAndEnableButtonIfShould(phoneNumber)

    fun onPhoneNumberConfirmed() = onVerifiedNumber()

    fun checkAndSavePhoneNumber(phoneNumber: String): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // A non-null result is the message to show. The submission stops here and retryAction
            // is left unchanged.
            val findError = findErrorOnPhoneNumberUseCase.findError(phoneNumber)
            if (findError != null) {
                updateUi(showInvalidPhoneNumber = findError)
                return@launch
            }

            val normalizedPhoneNumber = normalizePhoneUseCase.normalize(phoneNumber)
            // Normalization can still fail after validation passes, and then a fixed resource
            // string is shown instead.
            if (normalizedPhoneNumber == null) {
                updateUi(showInvalidPhoneNumber = getStringUtil.getStringWithOptionalParam(R.string.stringTwentyTwo))
            } else {
                // Stored before the call, so a retry after a failed update repeats the same
                // normalized number.
                retryAction = { updatePhoneNumber(normalizedPhoneNumber) }
                updatePhoneNumber(normalizedPhoneNumber)
            }
        }
    }

    fun checkNumberAndEnableButtonIfShould(phoneNumber: String): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            val findError = findErrorOnPhoneNumberUseCase.findError(phoneNumber)
            // Enables the button exactly when findError returns null, the same condition
            // checkAndSavePhoneNumber needs before it goes on.
            val sendSmsButtonEnabledState = findError == null
            updateUi(sendSmsButtonEnabledState = sendSmsButtonEnabledState)
        }
    }

    fun onErrorRetry() = viewModelScope.launch(dispatcherProvider.computation) {
        retryAction?.let { it() }
    }

    /**
     * Emits the last successfully updated number, or null if no update has succeeded yet.
     */
    fun onVerifiedNumber() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(finish = verifiedPhoneNumber)
    }
}
