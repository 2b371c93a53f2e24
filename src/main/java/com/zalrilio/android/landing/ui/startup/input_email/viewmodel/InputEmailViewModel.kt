/*
 * Holds the typed email and drives sending it. updateEmail stores the text and clears any shown
 * error, and onContinue either puts a validation message into uiState or starts the send. The send
 * runs in viewModelScope on the computation dispatcher. On success it saves the trimmed email to
 * the keychain and emits EmailSent, and on failure it emits Error with the messages. One-off
 * results go through the events channel, while isLoading and errorMessage live in the StateFlow.
 */
package com.zalrilio.android.landing.ui.startup.input_email.viewmodel

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.startup.StartupKeychain
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters
import com.zalrilio.android.core.util.extensions.isValidEmail
import com.zalrilio.android.landing.domain.usecase.StartUpUseCase
import com.zalrilio.android.landing.ui.startup.input_email.state.InputEmailEvent
import com.zalrilio.android.landing.ui.startup.input_email.state.InputEmailState
import com.zalrilio.android.onboarding.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InputEmailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val startUpUseCase: StartUpUseCase,
    private val keychain: StartupKeychain,
    private val getString: GetStringUtil
) : ViewModel() {

    /**
     * Buffered, so trySend from the coroutine queues events until the screen collects them; each
     * event reaches only one collector.
     */
    private val eventChannel = Channel<InputEmailEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val mutableUiState = MutableStateFlow(InputEmailState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Recomputed whenever email changes; the lambda runs only when read, so declaring it above
     * email is fine.
     */
    private val emailValid by derivedStateOf { email.trim().isValidEmail() }

    var email by mutableStateOf("")
        private set

    /**
     * The checks run in order, so a blank email gets the empty-field message before the other two
     * checks are tried.
     */
    private fun getEmailErrorMessage(): String = when {

        email.isBlank() ->
            getString.getFormattedString(R.string.input_email_error_empty)

        email.containsDisallowedCharacters("@") ->
            getString.getFormattedString(R.string.input_email_error_at_sign)

        else ->
            getString.getFormattedString(R.string.input_email_error_invalid)
    }

    private fun showErrors(errors: List<String>) {
        mutableUiState.update { it.copy(isLoading = false) }
        eventChannel.trySend(InputEmailEvent.Error(errors))
    }

    private suspend fun sendEmail(sentEmail: String) {
        // The trimmed email that was sent is stored before EmailSent is emitted.
        keychain.saveEmail(sentEmail)
        mutableUiState.update { it.copy(isLoading = false) }
        eventChannel.trySend(InputEmailEvent.EmailSent(sentEmail))
    }

    private fun startUp() {
        mutableUiState.update { it.copy(isLoading = true) }
        // Trimmed once here, so edits made during the request change neither what is sent nor what
        // is saved.
        val sentEmail = email.trim()
        viewModelScope.launch(dispatcherProvider.computation) {
            val result = startUpUseCase.sendStartupEmail(sentEmail)
            when (result) {
                is Result.Success -> sendEmail(sentEmail)
                is Result.Error   -> showErrors(result.errors.map { it.message })
            }
        }
    }

    fun isEmailValid(): Boolean = emailValid

    fun updateEmail(email: String) {
        // Any typed change clears a shown validation error until the next onContinue.
        mutableUiState.update { it.copy(errorMessage = "") }
        this.email = email

    }

    /**
     * Invalid input never reaches the use case, and isLoading is left unchanged in that branch.
     */
    fun onContinue() {
        if (isEmailValid()) {
            startUp()
        } else {
            mutableUiState.update { it.copy(errorMessage = getEmailErrorMessage()) }
        }
    }
}
