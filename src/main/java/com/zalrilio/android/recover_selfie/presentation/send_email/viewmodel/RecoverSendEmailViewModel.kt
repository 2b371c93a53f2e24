/*
 * Drives the screen for recovering access by email, keeping one immutable UI model in a StateFlow
 * that each action replaces through update. initView loads the stored email, masked when the use
 * case asks for it. startRecover calls the repository and then either signals navigation to the
 * email step or routes the errors. onNotEmailAccess unpairs and logs out, deletes the stored
 * email, and signals going back. One-shot signals are wrapped in Event, and all work runs on the
 * computation dispatcher in viewModelScope.
 */
package com.zalrilio.android.recover_selfie.presentation.send_email.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository
import com.zalrilio.android.recover_selfie.data.repository.RecoverSendEmailRepository
import com.zalrilio.android.recover_selfie.domain.usecase.ShouldMaskEmailUseCase
import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieEvent
import com.zalrilio.android.recover_selfie.tracking.RecoverSelfieSender
import com.zalrilio.android.recover_selfie.util.maskEmail
import com.zalrilio.android.security.pin.usecase.UnPairAndLogoutUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RecoverSendEmailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val recoverSendEmailRepository: RecoverSendEmailRepository,
    private val emailKeyChainRepository: RecoverEmailKeyChainRepository,
    private val unPairAndLogoutUseCase: UnPairAndLogoutUseCase,
    private val shouldMaskEmail: ShouldMaskEmailUseCase,
    private val sender: RecoverSelfieSender
) : ViewModel() {

    /**
     * Only this class writes the model; the screen observes the read-only view exposed as state.
     */
    private val mutableState: MutableStateFlow<RecoverSendEmailUiModel> =
        MutableStateFlow(RecoverSendEmailUiModel())

    val state: StateFlow<RecoverSendEmailUiModel> = mutableState

    fun initView() = viewModelScope.launch(dispatcherProvider.computation) {
        // A null email stays null on both branches, so masking only happens when an email is
        // stored.
        val email = emailKeyChainRepository.getEmail()
            .let { mail ->
                if (shouldMaskEmail.shouldMaskEmail()) {
                    mail?.maskEmail()
                } else {
                    mail
                }
            }
        mutableState.update { it.copy(showEmail = email) }
    }

    fun onNotEmailAccess() = viewModelScope.launch(dispatcherProvider.computation) {
        // The second button shows progress for the whole unpair and logout call, and the stored
        // email is removed only after that call returns.
        mutableState.update { it.copy(showSecondButtonLoading = true) }
        unPairAndLogoutUseCase.unPairAndLogout()
        emailKeyChainRepository.deleteEmail()
        // Clearing the loading flag and emitting goBack in one update means observers never see a
        // state with the spinner off but no navigation.
        mutableState.update { it.copy(showSecondButtonLoading = false, goBack = Event(NullModel())) }
    }

    fun showErrorMessage(showErrorMessage: String) {
        mutableState.update { it.copy(showErrorMessage = Event(showErrorMessage)) }
    }

    /**
     * The loading flag set here is reset on both the success path and the error path.
     */
    fun startRecover() = viewModelScope.launch(dispatcherProvider.computation) {
        mutableState.update { it.copy(showButtonLoading = true) }

        val result = recoverSendEmailRepository.startRecover()

        when (result) {
            is Result.Success -> navigateToEmail()
            is Result.Error -> setErrors(result.errors)
        }
    }

    private fun navigateToEmail() {
        // The tracking event is sent only on success, before the navigation signal is emitted.
        sender.send(RecoverSelfieEvent.TrackUserTappedRecoverSendEmail)
        mutableState.update { it.copy(showButtonLoading = false, goToEmail = Event(NullModel())) }
    }

    private fun setErrors(errors: List<ServerError>) {
        // A pending video recovery goes straight to the final step instead of showing an error
        if (errors.containsAnyCode(ServerErrorCode.RecoverVideoPending)) {
            mutableState.update {
                it.copy(
                    showButtonLoading = false,
                    showRecoverFinalStep = Event(NullModel())
                )
            }
        } else {
            // Every other error list is handed whole to the screen as a single Event.
            mutableState.update {
                it.copy(
                    showButtonLoading = false,
                    handleError = Event(errors)
                )
            }
        }
    }

    /**
     * Every field defaults to false or null, so a fresh model shows no spinner, no email and no
     * pending navigation or error.
     */
    data class RecoverSendEmailUiModel(
        val showButtonLoading: Boolean = false,
        val showSecondButtonLoading: Boolean = false,
        val showEmail: String? = null,
        val goToEmail: Event<NullModel>? = null,
        val showRecoverFinalStep: Event<NullModel>? = null,
        val handleError: Event<List<ServerError>>? = null,
        val showErrorMessage: Event<String>? = null,
        val goBack: Event<NullModel>? = null,
    )
}
