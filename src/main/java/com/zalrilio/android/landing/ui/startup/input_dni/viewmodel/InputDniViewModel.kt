/*
 * Drives the DNI entry step: bind stores the token and loads the stored email, onDniChanged keeps
 * the typed text, and onContinue validates that text before asking the use case where the user
 * goes next. Outcomes leave as one-shot InputDniEvent values on a channel, while the loading flag
 * and error text live in a StateFlow. The response's nextStep picks recover, pre-register or
 * onboarding, each carrying the token from the response. A missing email or an invalid-token error
 * sends InvalidCredentials instead. bind must run first, because token and email are lateinit.
 */
package com.zalrilio.android.landing.ui.startup.input_dni.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.startup.StartupKeychain
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters
import com.zalrilio.android.core.util.extensions.containsLetter
import com.zalrilio.android.landing.data.dto.RegisterStepDto
import com.zalrilio.android.landing.data.dto.RegisteredDto
import com.zalrilio.android.landing.domain.usecase.CheckRegisteredStateUseCase
import com.zalrilio.android.landing.ui.startup.input_dni.state.InputDniEvent
import com.zalrilio.android.landing.ui.startup.input_dni.state.InputDnilState
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.model.pre_register.InitialPreregisterData
import com.zalrilio.android.recover_selfie.v2.domain.model.InitialRecoverModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InputDniViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val checkRegisteredStateUseCase: CheckRegisteredStateUseCase,
    private val keychain: StartupKeychain,
    private val getString: GetStringUtil
) : ViewModel() {

    private val _state = MutableStateFlow(InputDnilState())
    /**
     * Buffered, so trySend queues events while nothing is collecting, and receiveAsFlow hands each
     * event to a single collector once.
     */
    private val _events: Channel<InputDniEvent> = Channel(Channel.BUFFERED)

    val state: StateFlow<InputDnilState> = _state.asStateFlow()
    val eventFlow: Flow<InputDniEvent> = _events.receiveAsFlow()

    private lateinit var token: String
    private lateinit var email: String

    /**
     * Compose state kept apart from InputDnilState; it holds the typed DNI text that validateEmail
     * checks and that is sent to the use case.
     */
    var emailResource by mutableStateOf("")
        private set

    fun bind(token: String) {
        this.token = token
        // The email loads in a coroutine, so it is not set until that coroutine finishes. A
        // missing credential becomes an empty string, which checkRegisteredState treats as invalid
        // credentials.
        viewModelScope.launch { email = keychain.getStoredCredentials().orEmpty() }

    }

    fun onDniChanged(dni: String) {
        // Any edit clears the previous validation or server error message.
        _state.update { it.copy(errorMessage = "") }
        // Input is cut to MAX_LENGTH characters, so "123456789" is kept as "12345678".
        emailResource = dni.take(MAX_LENGTH)
    }

    fun onContinue() {
        // A non-null message from validateEmail is shown and stops here; only a null result goes
        // on to the server check.
        validateEmail()?.let { error ->
            _state.update { it.copy(errorMessage = error) }
        } ?: checkRegisteredState()
    }

    private fun checkRegisteredState() {
        // With no stored email there is nothing to pair with the DNI, so the user is sent to email
        // input and no request is made.
        if (email.isEmpty()) {
            _events.trySend(InputDniEvent.InvalidCredentials)
            return
        }
        _state.update { it.copy(isLoading = true) }
        // The call runs on the computation dispatcher, and StateFlow.update and trySend are called
        // from that background thread.
        viewModelScope.launch(dispatcherProvider.computation) {
            val result = checkRegisteredStateUseCase.checkRegistered(emailResource, token)
            // Success routes by next step, and Error goes to showErrors, which also clears
            // loading.
            if (result is Result.Success) {
                handleRegistered(result.data)
            } else if (result is Result.Error) {
                showErrors(result.errors)
            }
        }
    }

    private fun handleRegistered(result: RegisteredDto) {
        // Each branch passes on the token from the response, not the one given to bind.
        when (result.nextStep) {
            RegisterStepDto.RECOVER -> navigateToRecover(result.token)
            RegisterStepDto.PREREGISTER -> navigateToPreRegister(result.token)
            RegisterStepDto.ONBOARDING -> navigateToOnboarding(result.token)
        }
    }

    private fun navigateToRecover(token: String) {
        _state.update { it.copy(isLoading = false) }
        val initialRecoverModel =
            InitialRecoverModel(
                email = email,
                token = token
            )
        _events.trySend(InputDniEvent.Recover(initialRecoverModel))
    }

    private fun navigateToPreRegister(token: String) {
        _state.update { it.copy(isLoading = false) }
        // Pre-register gets both the stored email and the typed DNI, and inviteToken is null on
        // this path.
        val initialPreRegisterData =
            InitialPreregisterData(
                mail = email,
                dni = emailResource,
                token = token,
                inviteToken = null
            )
        _events.trySend(InputDniEvent.PreRegister(initialPreRegisterData))
    }

    private fun navigateToOnboarding(token: String) {
        _state.update { it.copy(isLoading = false) }
        _events.trySend(InputDniEvent.OnBoarding(token))
    }

    private fun showErrors(errors: List<ServerError>) {
        // An InvalidToken code anywhere in the list takes priority over the other errors and is
        // reported as invalid credentials instead of a general error.
        if (errors.containsAnyCode(ServerErrorCode.InvalidToken)) {
            _events.trySend(InputDniEvent.InvalidCredentials)
        } else {
            _events.trySend(InputDniEvent.Error(errors))
        }
        _state.update { it.copy(isLoading = false) }
    }

    /**
     * Returns the message of the first failing check, in this order: blank, contains letters,
     * disallowed characters, too long. For example, "12a" fails on the letter check, and null
     * means the input passes.
     */
    private fun validateEmail(): String? = when {
        emailResource.isBlank() -> getString.getFormattedString(R.string.J)
        emailResource.containsLetter() -> getString.getFormattedString(R.string.L)
        emailResource.containsDisallowedCharacters() -> getString.getFormattedString(R.string.K)
        emailResource.length > MAX_LENGTH -> getString.getFormattedString(R.string.M)
        else -> null
    }

    companion object {
        /**
         * Upper bound on DNI length, applied while typing and checked again in validation.
         */
        const val MAX_LENGTH = 8
    }

}
