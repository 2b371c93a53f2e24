/*
 * Runs the USD documentation screen: each public method launches a coroutine in viewModelScope,
 * does its work off the main thread and reports through emitUiModel, which replaces the whole ui
 * model on the main dispatcher. getUsdAffidavit loads the affidavit text from the repository,
 * showButtonUploadUsdDocumentationIfShould chooses whether the upload button is shown, and
 * uploadDocument fetches an OTP and then sends the file through the upload use case. Errors pass
 * through emitErrorState, which splits out the national economic census block.
 */
package com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.context.documentation.usecases.UploadUsdDocumentUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.exchange.model.UploadUsdDocumentationUiModel
import com.zalrilio.android.exchange.repository.UserUsdRepository
import com.zalrilio.android.exchange.usecase.ShouldShowUploadUsdDocumentationButtonUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.keychain.tracking.KeyChainEvent
import com.zalrilio.android.security.keychain.tracking.KeyChainSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadUsdDocumentationViewModel(
    private val repository: UserUsdRepository,
    private val uploadUsdDocumentUseCase: UploadUsdDocumentUseCase,
    private val getOtpUseCase: GetOtpUseCase,
    private val shouldShowUploadUsdDocumentationButton: ShouldShowUploadUsdDocumentationButtonUseCase,
    private val keyChainSender: KeyChainSender,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _uiModel = MutableLiveData<UploadUsdDocumentationUiModel>()

    val uiModel: LiveData<UploadUsdDocumentationUiModel>
        get() = _uiModel


    /**
     * Every field not passed stays null, so each emission carries only the signals named in that
     * call. Nothing from the previous model is kept, so an observer must not expect earlier flags
     * to persist.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        fileUploadSuccess: NullModel? = null,
        showBCRACensoError: NullModel? = null,
        openUploadDocumentation: NullModel? = null,
        showError: List<ServerError>? = null,
        showUsdAffidavit: String? = null,
        showUploadUsdButton: NullModel? = null,
        hideUploadUsdButton: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        // The four one-shot signals are wrapped in Event even when null, while loading, affidavit
        // text and the button fields are passed as plain values.
        _uiModel.value = UploadUsdDocumentationUiModel(
            showLoading,
            Event(fileUploadSuccess),
            Event(showBCRACensoError),
            Event(openUploadDocumentation),
            Event(showError),
            showUsdAffidavit,
            showUploadUsdButton,
            hideUploadUsdButton
        )
    }

    private suspend fun emitErrorState(errors: List<ServerError>) {
        // A list holding the census block code produces only the dedicated BCRA signal, and that
        // code's errors are not passed on; any other list goes out whole as showError.
        if (errors.containsAnyCode(ServerErrorCode.UserBlockedByBCRANationalEconomicCensus.value)) {
            emitUiModel(showBCRACensoError = NullModel())
        } else {
            emitUiModel(showError = errors)
        }
    }

    fun getUsdAffidavit() = viewModelScope.launch(dispatcherProvider.computation) {
        // Loading is set to true first and cleared in both branches below; a null displayText
        // becomes an empty string.
        emitUiModel(showLoading = true)
        when (val response = repository.getUsdAccountAffidavit()) {
            is Result.Success -> emitUiModel(
                showLoading = false,
                showUsdAffidavit = response.data.displayText.orEmpty()
            )

            is Result.Error -> emitUiModel(showLoading = false, showError = response.errors)
        }
    }

    /**
     * No dispatcher is given here, so the coroutine uses viewModelScope's own context; emitUiModel
     * still switches to main itself.
     */
    fun openUploadDocumentation() = viewModelScope.launch() {
        emitUiModel(openUploadDocumentation = NullModel())
    }


    fun showButtonUploadUsdDocumentationIfShould() = viewModelScope.launch(dispatcherProvider.computation) {
        val shouldShowUploadButton = shouldShowUploadUsdDocumentationButton.shouldShowButton().toBoolean()

        // Exactly one of the show or hide signals is set in each emission, so the view gets a
        // definite answer either way.
        if (shouldShowUploadButton) {
            emitUiModel(showUploadUsdButton = NullModel())
        } else {
            emitUiModel(hideUploadUsdButton = NullModel())
        }
    }

    fun uploadDocument(documentUri: Uri) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(showLoading = true)
            val deviceId = getOtpUseCase.getOtp()

            // Without an OTP, only the tracking event is sent and the coroutine returns without
            // emitting another ui model, so the last one, with showLoading set to true, stays
            // current.
            if (deviceId == null) {
                keyChainSender.dispatch(KeyChainEvent.TrackNoOtpError)
                return@launch
            }

            // The success model sets only fileUploadSuccess, so showLoading is null in it rather
            // than false.
            when (val result = uploadUsdDocumentUseCase(deviceId, documentUri)) {
                is Result.Success -> emitUiModel(fileUploadSuccess = result.data)
                is Result.Error -> emitErrorState(result.errors)
            }

        }
}
