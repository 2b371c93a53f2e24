/*
 * Drives a six-digit PIN screen that logs a stored user in with a token. Pin pad actions build up
 * the PIN in a Compose state. When six digits are reached, a login runs on the computation
 * dispatcher. Success clears the stored email and routes to the documentation, close-account or
 * home screen. Failure maps the server errors to one event, then plays an error animation that
 * resets the PIN. Screen state is exposed as a StateFlow of PinModel, and one-off navigation and
 * dialog events go through a buffered channel read as eventFlow. userEmail is loaded
 * asynchronously in init.
 */
package com.zalrilio.android.login.presentation.pin.first_pin_v2.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.closeaccount.api.provider.CloseAccountIntentProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.UserStatusLoginModel
import com.zalrilio.android.core.provider.DocumentationIntentProvider
import com.zalrilio.android.core.provider.HomeIntentProvider
import com.zalrilio.android.core.startup.StartupKeychain
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadFactory
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.error_handler.LoginServerErrorHandler
import com.zalrilio.android.login.domain.model.ChangePinModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.domain.model.dropLastChar
import com.zalrilio.android.login.domain.usecase.FirstLoginUseCase
import com.zalrilio.android.login.domain.usecase.IsRequireMoreInfoStatusUseCase
import com.zalrilio.android.login.presentation.pin.first_pin_v2.state.StartupPinEvent
import com.zalrilio.android.user.domain.usecase.user.GetUserUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StartupPinViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val loginServerErrorHandler: LoginServerErrorHandler,
    private val firstLoginUseCase: FirstLoginUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val keychain: StartupKeychain,
    private val getString: GetStringUtil,
    private val homeIntentProvider: HomeIntentProvider,
    private val closeAccountIntentProvider: CloseAccountIntentProvider,
    private val documentationIntentProvider: DocumentationIntentProvider,
    private val isRequireMoreInfoStatusUseCase: IsRequireMoreInfoStatusUseCase,
    private val token: String
) : ViewModel() {

    /**
     * Lets callers create the view model with a token supplied at runtime; the other dependencies
     * come from the implementation.
     */
    interface StartupPinViewModelFactory {
        fun create(token: String): StartupPinViewModel
    }

    /**
     * Assigned only by the coroutine in loadUserEmail, with an empty string when no credentials
     * are stored; reading it before that coroutine runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userEmail: String
    /**
     * Set on a successful login and read by onLoginSuccess; it is still null when
     * onPinChangeSuccess runs without an earlier successful login.
     */
    private var userStatus: UserStatusLoginModel? = null

    /**
     * Buffered so that trySend, which never suspends, can queue events while no collector is
     * active; receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel: Channel<StartupPinEvent> =
        Channel(Channel.BUFFERED)
    val eventFlow: Flow<StartupPinEvent> = eventChannel.receiveAsFlow()

    private val mutableUiState: MutableStateFlow<PinModel> =
        MutableStateFlow(buildInitialModel())
    val uiState: StateFlow<PinModel> = mutableUiState.asStateFlow()

    /**
     * The typed digits live here, not in PinModel; getPin and setPin are the only accessors.
     */
    private val pinState: MutableState<String> = mutableStateOf("")

    init {
        loadUserEmail()
        mutableUiState.value = buildInitialModel()
        setPin("")
    }

    private fun buildInitialModel(): PinModel {
        return PinModel(
            imageRes = R.drawable.startup_pin_image,
            pinPad = PinPadFactory.createKeypad(),
            title = getString.getStringWithOptionalParam(R.string.startup_pin_title),
            recoverButtonTitle = getString.getStringWithOptionalParam(R.string.startup_pin_recover),
        )
    }

    private fun setPin(pin: String) {
        pinState.value = pin
    }

    fun getPin(): String {
        return pinState.value
    }

    /**
     * Error animation: the error flag stays on for 1400 ms, then 1250 ms more pass before
     * pinSuccess is cleared and the PIN is emptied, about 2.65 s in all.
     */
    private suspend fun showAsError() {
        mutableUiState.update { currentState ->
            currentState.copy(showAsError = true)
        }
        delay(1400)
        mutableUiState.update { currentState ->
            currentState.copy(showAsError = false)
        }
        delay(1250)
        mutableUiState.update { currentState ->
            currentState.copy(pinSuccess = false)
        }
        setPin("")
    }

    /**
     * The unpair dialog is queued before the animation, and the stored email is cleared only after
     * the animation ends.
     */
    private suspend fun showExpiredTokenError() {
        eventChannel.trySend(
            StartupPinEvent.ErrorDialog(
                loginServerErrorHandler.buildUnPairDialog()
            )
        )
        showAsError()
        keychain.clearEmail()
    }

    private fun loadUserEmail(): Job = viewModelScope.launch {
        userEmail = keychain.getStoredCredentials().orEmpty()
    }

    private suspend fun handleLoginErrors(errors: List<ServerError>, enteredPin: String) {
        // InvalidCredentials overrides every other error and returns early, because
        // showExpiredTokenError already plays the animation.
        if (errors.containsAnyCode(ServerErrorCode.InvalidCredentials)) {
            showExpiredTokenError()
            return
        }
        val loginProvider = loginServerErrorHandler.resolveErrorModel(
            errors,
            enteredPin
        )
        // Only the first non-null field is acted on, checked in the order too many requests,
        // server errors, dialog, change PIN; with both showDialog and changePinRequest set, only
        // the dialog is sent.
        when {
            loginProvider.showTooManyRequest != null -> {
                eventChannel.trySend(StartupPinEvent.ToManyRequest)
            }

            loginProvider.showServerErrors != null -> {
                eventChannel.trySend(StartupPinEvent.Error(loginProvider.showServerErrors))
            }

            loginProvider.showDialog != null -> {
                eventChannel.trySend(StartupPinEvent.ErrorDialog(loginProvider.showDialog))
            }

            loginProvider.changePinRequest != null -> {
                emitChangePin(loginProvider.changePinRequest)
            }
        }
        // Runs for every non-credential error, including when none of the branches matched.
        showAsError()
    }

    private suspend fun login(
        userEmail: String,
        pin: String,
        token: String,
    ) {
        when (val loginResult = firstLoginUseCase.login(userEmail, pin, token)) {
            is Result.Success -> {
                // Stored before onLoginSuccess because that method reads userStatus.
                userStatus = loginResult.data.status
                onLoginSuccess(loginResult.data.hasNetEnabled)
            }

            is Result.Error -> {
                handleLoginErrors(loginResult.errors, getPin())
            }
        }

    }


    private fun emitChangePin(userPin: String) {
        // The third argument is passed as null.
        val changePinModel = ChangePinModel(userEmail, userPin, null, token)
        eventChannel.trySend(StartupPinEvent.ChangePin(changePinModel))
    }

    /**
     * Reads userEmail and the PIN when the coroutine starts.
     */
    private fun onPinCompleted(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        login(userEmail, getPin(), token)
    }

    fun startRecover() {
        eventChannel.trySend(StartupPinEvent.StartRecover(userEmail, token))
    }

    /**
     * Runs func in viewModelScope and forwards its result, which may be null, as an ErrorAction
     * event.
     */
    fun applyAction(func: suspend () -> LoginDialogErrorAction?) = viewModelScope.launch {
        eventChannel.trySend(
            StartupPinEvent.ErrorAction(
                func()
            )
        )
    }

    fun onPinChangeSuccess() = viewModelScope.launch(dispatcherProvider.computation) {
        // Passes true, so the more-info check in onLoginSuccess never sends NeedsUserInfo on this
        // path.
        onLoginSuccess(true)
    }

    private fun onPinDigit(pinPadAction: PinPadAction.PinPadDigit) {
        // Example: with "12345" and digit 6, the PIN becomes "123456", its length is 6, and login
        // starts; login starts only at exactly six digits.
        val newPin = getPin() + pinPadAction.number
        setPin(newPin)
        // a complete PIN has six digits
        if (6 == getPin().length) {
            onPinCompleted()
        }
    }

    fun onPinPadAction(pinPadAction: PinPadAction) = when (pinPadAction) {
        is PinPadAction.PinPadDigit -> onPinDigit(pinPadAction)

        is PinPadAction.PinPadDelete -> {
            // Removes the last digit; any other pin pad action is ignored.
            setPin(getPin().dropLastChar())
        }

        else -> Unit
    }


    private suspend fun onLoginSuccess(userHasNetEnabled: Boolean) {
        // The stored email is cleared before any routing decision, so it is gone on every success
        // path.
        keychain.clearEmail()
        // Asks for more info only when the use case requires it and the user has no net enabled;
        // the PIN is then cleared after 1000 ms and routing stops.
        if (
            isRequireMoreInfoStatusUseCase.shouldRequireMoreInfo(userStatus) && !userHasNetEnabled
        ) {
            eventChannel.trySend(StartupPinEvent.NeedsUserInfo { activity ->
                documentationIntentProvider.createDocumentationIntent(
                    activity
                )
            })
            delay(1000)
            setPin("")
            return
        }
        val user = getUserUseCase()

        // A missing user or a false isPreClose falls through to home; each event carries a lambda
        // that builds its intent from the activity.
        if (user.data?.isPreClose == true) {
            eventChannel.trySend(StartupPinEvent.CloseAccount { activity ->
                closeAccountIntentProvider.createIntent(
                    activity
                )
            })
            return
        }
        eventChannel.trySend(StartupPinEvent.Home { activity ->
            homeIntentProvider.createHomeIntent(
                activity
            )
        })
    }
}
