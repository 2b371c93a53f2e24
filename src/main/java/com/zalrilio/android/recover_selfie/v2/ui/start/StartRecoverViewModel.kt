/*
 * Starts a selfie-based account recovery and reports the outcome to the screen. onNext turns
 * loading on and, if the initial model has no token, first generates one from the stored OTP and
 * the email. It then calls the start use case with that token and routes the returned status to
 * one of three outcomes: waiting, not allowed, or opening the video selfie screen with the recover
 * id and phrase. Outcomes reach the screen as one-shot events through a buffered channel, while
 * state carries only the loading flag, which every handled outcome switches off.
 */
package com.zalrilio.android.recover_selfie.v2.ui.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.recover.GenerateRecoverPinTokenUseCase
import com.zalrilio.android.core.startup.StartupKeychain
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverNotAllowedReason
import com.zalrilio.android.recover_selfie.v2.domain.model.InitialRecoverModel
import com.zalrilio.android.recover_selfie.v2.domain.model.RecoverStatus
import com.zalrilio.android.recover_selfie.v2.domain.usecase.StartRecoverUseCase
import com.zalrilio.android.recover_selfie.v2.ui.video_selfie.V2RecoverVideoSelfieActivity
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StartRecoverViewModel @AssistedInject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val startRecoverUseCase: StartRecoverUseCase,
    private val startupKeychain: StartupKeychain,
    private val getOtpUseCase: GetOtpUseCase,
    private val generateRecoverPinTokenUseCase: GenerateRecoverPinTokenUseCase,
    @Assisted initialRecoverModel: InitialRecoverModel
) : ViewModel() {

    /**
     * Kept as a var so a generated token can replace the injected one; emitWaiting and the video
     * selfie intent read the current value, and a later onNext skips generation.
     */
    private var initialRecoverModel = initialRecoverModel

    /**
     * The buffer holds events until a collector reads them, so trySend from background code does
     * not suspend, and receiveAsFlow hands each event to just one collector.
     */
    private val events = Channel<StartRecoverEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    private val mutableState = MutableStateFlow(
        StartRecoverState()
    )
    val state = mutableState.asStateFlow()

    private fun showErrors(errors: List<ServerError>) {
        mutableState.update { it.copy(isLoading = false) }
        // An InvalidToken code anywhere in the list wins over the generic error event, so the
        // screen gets one event, not both.
        if (errors.containsAnyCode(ServerErrorCode.InvalidToken)) {
            events.trySend(StartRecoverEvent.InvalidToken)
        } else {
            events.trySend(StartRecoverEvent.Error(errors))
        }
    }

    private suspend fun handleStatus(result: RecoverStatus) {
        when (result) {
            is RecoverStatus.RecoverStatusAlreadyStarted -> emitAlreadyStarted()
            is RecoverStatus.RecoverStatusAllowed -> onUserAllowedToRecover(result)
            is RecoverStatus.RecoverStatusNotAllowed -> emitNotAllowed(result.reason)
        }
    }

    /**
     * The recover id is saved before navigation; with a null or empty phrase no navigation event
     * is sent and only loading is cleared.
     */
    private suspend fun onUserAllowedToRecover(status: RecoverStatus.RecoverStatusAllowed) {
        startupKeychain.saveRecoverId(status.recoverId)
        status.phrase?.takeIf { it.isNotEmpty() }?.let {
            launchVideoSelfie(recoverId = status.recoverId, phrase = it)
        }
        mutableState.update { it.copy(isLoading = false) }
    }

    private fun emitAlreadyStarted() {
        mutableState.update { it.copy(isLoading = false) }
        events.trySend(StartRecoverEvent.Waiting(initialRecoverModel.email))
    }

    private fun emitNotAllowed(reason: RecoverNotAllowedReason) {
        mutableState.update { it.copy(isLoading = false) }
        events.trySend(StartRecoverEvent.NotAllowed(reason))
    }

    /**
     * The event carries a lambda that builds the intent from a context supplied by the receiver,
     * so the view model holds no Context; the token is read when the lambda runs.
     */
    fun launchVideoSelfie(recoverId: String, phrase: String) = viewModelScope.launch {
        events.trySend(
            StartRecoverEvent.VideoSelfie {
                V2RecoverVideoSelfieActivity.createIntent(
                    it,
                    initialRecoverModel.token,
                    recoverId,
                    phrase
                )
            }
        )
    }

    fun onNext() {
        mutableState.update { it.copy(isLoading = true) }
        // Token generation and the start call run on the computation dispatcher, away from the
        // main thread.
        viewModelScope.launch(dispatcherProvider.computation) {
            // Without a token, one is generated from the OTP before starting the recovery.
            if (initialRecoverModel.token.isBlank()) {
                val otp = getOtpUseCase.getOtp()
                val tokenResult = generateRecoverPinTokenUseCase.generateRecoverPinToken(
                    email = initialRecoverModel.email,
                    otp = otp.orEmpty()
                )
                when (tokenResult) {
                    is Result.Success -> {
                        initialRecoverModel = initialRecoverModel.copy(token = tokenResult.data)
                    }
                    is Result.Error -> {
                        showErrors(tokenResult.errors)
                        // Returning here stops the start call from running with a blank token.
                        return@launch
                    }
                }
            }

            when (val result = startRecoverUseCase(initialRecoverModel.token)) {
                is Result.Success -> handleStatus(result.data)
                is Result.Error -> showErrors(result.errors)
            }
        }
    }

    /**
     * Sends the waiting event without touching the loading flag.
     */
    fun emitWaiting() {
        events.trySend(StartRecoverEvent.Waiting(initialRecoverModel.email))
    }

    /**
     * The model is passed in when the view model is created, while the other dependencies come
     * from injection.
     */
    @AssistedFactory
    interface StartRecoverViewModelFactory {
        fun create(initialRecoverModel: InitialRecoverModel): StartRecoverViewModel
    }
}
