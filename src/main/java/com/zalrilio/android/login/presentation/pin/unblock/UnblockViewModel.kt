/*
 * Drives a PIN-pad style unblock screen through a PinModel StateFlow, a pin text holder and
 * one-shot LiveData events. On creation it loads the avatar and checks pairing alongside the
 * stored email, emitting a bindLogin event when both hold. unblockAccount sends a token, then
 * either shows a success dialog and sets pinSuccess, or emits an error message and runs a timed
 * error animation before clearing the pin. redirect picks login or landing from the paired flag
 * set in init.
 */
package com.zalrilio.android.login.presentation.pin.unblock

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.extension.describeFirstError
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadFactory
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.domain.usecase.UnblockAccountUseCase
import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import com.zalrilio.android.user.domain.usecase.user.GetUserAvatarUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UnblockViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val unblockAccountUseCase: UnblockAccountUseCase,
    private val isUserPairedUseCase: IsUserPairedUseCase,
    private val getUserAvatarUseCase: GetUserAvatarUseCase,
    private val getEmailUseCase: GetEmailUseCase,
    private val getString: GetStringUtil,
) : ViewModel() {

    companion object {}

    /**
     * Written only by the init coroutine; if redirect runs before that coroutine finishes, this is
     * still false and the user is routed to landing.
     */
    private var paired = false
    /**
     * Built during construction, so getString must already work when the view model is created.
     */
    private val mutableUiState = MutableStateFlow(createInitialModel())
    private val uiState = mutableUiState.asStateFlow()
    private val pinText = mutableStateOf("")
    private val liveEvents = MutableLiveData<UnblockEvent>()
    val events: LiveData<UnblockEvent> get() = liveEvents

    init {
        setPinText("")
        viewModelScope.launch(dispatcherProvider.computation) {
            mutableUiState.update {
                it.copy(
                    image = getUserAvatarUseCase().data ?: "",
                    pinSuccess = false
                )
            }
            // The pairing check runs concurrently with the email lookup; paired needs a true
            // result and a non-null, non-empty email.
            val isUserPairedDeferred = async {
                isUserPairedUseCase.isUserPaired()
            }
            val loginEmail = getEmailUseCase.getEmail()
            paired = isUserPairedDeferred.await() && !loginEmail.isNullOrEmpty()
            if (paired) emitEvent(bindLogin = loginEmail)
        }
    }

    fun unblockAccount(token: String) = viewModelScope.launch(dispatcherProvider.computation) {
        // Fills the pin text with six characters while the request runs; both the success and the
        // error path later reset it to empty.
        setPinText("000000")
        when (val result = unblockAccountUseCase.unblockAccount(token)) {
            is Result.Success -> onUnblockSuccess()
            is Result.Error -> handleError(result.errors)
        }
    }

    fun redirect() = viewModelScope.launch(dispatcherProvider.computation) {
        if (paired) emitEvent(login = NullModel())
        else emitEvent(landing = NullModel())
    }

    private fun createInitialModel(): PinModel {
        return PinModel(
            title = getString.getFormattedString(R.string.unblock_pin_title),
            pinPad = PinPadFactory.createKeypad(),
        )
    }

    /**
     * Each call builds a new UnblockEvent in which only the passed arguments are non-null, so
     * observers must check every Event. The switch to the main dispatcher is needed because
     * LiveData.value may only be set on the main thread.
     */
    private suspend fun emitEvent(
        successDialog: NullModel? = null,
        errorMessage: String? = null,
        landing: NullModel? = null,
        login: NullModel? = null,
        bindLogin: String? = null
    ) = withContext(dispatcherProvider.main) {
        liveEvents.value = UnblockEvent(
            successDialog = Event(successDialog),
            errorDialog = Event(errorMessage),
            landing = Event(landing),
            login = Event(login),
            bindLogin = Event(bindLogin)
        )
    }

    private suspend fun handleError(errorList: List<ServerError>) {
        val errorMessage = when {
            // An InvalidToken code gets a local message; any other error list falls back to a
            // description of its first error.
            errorList.containsAnyCode(ServerErrorCode.InvalidToken) -> getString.getFormattedString(R.string.unblock_invalid_token)
            else -> errorList.describeFirstError()
        }
        emitEvent(errorMessage = errorMessage)
        showAsError()
    }

    private suspend fun onUnblockSuccess() {
        emitEvent(successDialog = NullModel())
        mutableUiState.update { it.copy(pinSuccess = true) }
        setPinText("")
    }

    private fun setPinText(text: String) {
        pinText.value = text
    }

    /**
     * The error flag stays on for 1400 ms, then 1250 ms more pass before pinSuccess and the pin
     * text reset, about 2.65 s in all, and the calling coroutine stays suspended the whole time.
     */
    private suspend fun showAsError() {
        mutableUiState.update { it.copy(showAsError = true) }
        delay(1400)
        mutableUiState.update { it.copy(showAsError = false) }
        delay(1250)
        mutableUiState.update { it.copy(pinSuccess = false) }
        setPinText("")
    }

    /**
     * Exposes a read-only view, so only this class can change the state.
     */
    fun getUiState(): StateFlow<PinModel> = uiState
    fun getPinText(): String = pinText.value
}
