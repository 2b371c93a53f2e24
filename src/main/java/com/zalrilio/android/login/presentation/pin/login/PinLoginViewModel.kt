/*
 * Drives a six-digit PIN login screen. Pin pad digits and deletions build the entered PIN in
 * Compose state, and reaching six digits sends a login with the bound email, the one-time code
 * loaded at startup and a user id taken from notification data or the current company. Screen
 * state lives in a PinModel StateFlow that holds the biometric button state, avatar, error and
 * success flags, while one-shot navigation and dialog requests go out as PinLoginEvent values on
 * LiveData, built on the main dispatcher. bind must run before login, recovery or error handling,
 * because those read the lateinit email. Biometric login replays the saved PIN through the
 * typed-PIN path, and biometric state checks update the pad button and may request the prompt.
 */
package com.zalrilio.android.login.presentation.pin.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.companies.GetCompanyIdUseCase
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.companies.repositories.ForceUpdateCompaniesUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.UserStatusLoginModel
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.parseActionParams
import com.zalrilio.android.coreui.view.compose.pinpad.BiometricPinState
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadFactory
import com.zalrilio.android.coreui.view.compose.pinpad.replaceActionInCopy
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.error_handler.BiometricErrorHandler
import com.zalrilio.android.login.domain.error_handler.LoginServerErrorHandler
import com.zalrilio.android.login.domain.model.ChangePinModel
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.domain.model.dropLastChar
import com.zalrilio.android.login.domain.usecase.GetLoginAvatarUseCase
import com.zalrilio.android.login.domain.usecase.IsRequireMoreInfoStatusUseCase
import com.zalrilio.android.login.domain.usecase.LoginUseCase
import com.zalrilio.android.login.tracking.LoginEvent
import com.zalrilio.android.login.tracking.LoginSender
import com.zalrilio.android.security.biometric.state.BiometricState
import com.zalrilio.android.security.biometric.usecase.GetBiometricStateUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.pin.usecase.GetPinUseCase
import com.zalrilio.android.security.pin.usecase.RemovePinUseCase
import com.zalrilio.android.security.pin.usecase.UnPairUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PinLoginViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getLoginAvatarUseCase: GetLoginAvatarUseCase,
    private val getBiometricStateUseCase: GetBiometricStateUseCase,
    private val loginUseCase: LoginUseCase,
    private val unPairUseCase: UnPairUseCase,
    private val getOtpUseCase: GetOtpUseCase,
    private val getPinUseCase: GetPinUseCase,
    private val removePinUseCase: RemovePinUseCase,
    private val loginServerErrorHandler: LoginServerErrorHandler,
    private val biometricErrorHandler: BiometricErrorHandler,
    private val isRequireMoreInfoStatusUseCase: IsRequireMoreInfoStatusUseCase,
    private val getString: GetStringUtil,
    private val sender: LoginSender,
    private val getCompanyIdUseCase: GetCompanyIdUseCase,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val forceUpdateCompaniesUseCase: ForceUpdateCompaniesUseCase,
) : ViewModel() {

    /**
     * Set only in bind; being lateinit, recovery, login and change-pin error handling all throw if
     * they run before bind.
     */
    private lateinit var userEmail: String
    /**
     * Filled asynchronously by the init block; a login that runs before it loads sends an empty
     * string in its place.
     */
    private var otp: String? = null
    /**
     * Assigned only by checkBiometricState; onBiometricButtonClick reads it, so a biometric button
     * tap before any state check throws.
     */
    private lateinit var currentBiometricState: BiometricState
    /**
     * Notification payload from bind; its "action" and "userID" entries decide which user id
     * applyLogin logs in with.
     */
    private var notificationData: HashMap<String, String>? = null
    /**
     * Set from a successful non-company login result and read by onLoginSuccess; on the
     * onPinChangeSuccess path it holds whatever an earlier login left, or null.
     */
    private var userStatus: UserStatusLoginModel? = null
    /**
     * Chosen in bind; when false a successful login emits identifiedUser instead of showHome.
     */
    private var goHomeOnLoginSuccess = true

    /**
     * Built during construction, so labels and keypad come from createInitialPinModel before bind
     * runs; later changes go through update with copy.
     */
    private val pinStateFlow = MutableStateFlow(createInitialPinModel())
    val uiState = pinStateFlow.asStateFlow()

    /**
     * Kept in Compose state so UI reading currentPin recomposes; it is cleared by bind, by the
     * error timeline and by biometric reset.
     */
    private val pinInput = mutableStateOf("")
    /**
     * Each emission replaces the previous value, and only the fields passed to that one emitEvent
     * call carry content.
     */
    private val events = MutableLiveData<PinLoginEvent>()

    companion object {}

    init {
        // Launched at construction without anything waiting on it; a null result leaves otp null.
        viewModelScope.launch(dispatcherProvider.computation) {
            getOtpUseCase.getOtp()?.let { otp = it }
        }
    }

    // events
    fun getEvents(): LiveData<PinLoginEvent> = events

    fun currentPin() = pinInput.value

    // Use Cases
    fun initRecoverPin() = viewModelScope.launch(dispatcherProvider.computation) {
        // Reads userEmail, so this needs bind to have run first.
        emitEvent(showRecoverPin = userEmail)
    }

    /**
     * A saved PIN is shown on the pad and sent through the same login path as typed digits; with
     * no saved PIN the biometric setup is cleared and the button state rechecked.
     */
    fun loginUserWithBiometric() = viewModelScope.launch(dispatcherProvider.computation) {
        val savedPin = getPinUseCase.getPin()
        if (savedPin != null) {
            setPinInput(savedPin)
            applyLogin(savedPin, otp ?: "")
        } else {
            resetBiometricKeychain()
        }
    }

    fun onBiometricAuthenticationError(errorCode: Int) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Only classifier results 0 and 1 act: 0 clears the saved PIN and rechecks biometric
            // state, 1 marks the button unsupported; any other value does nothing.
            when (biometricErrorHandler.classifyError(errorCode)) {
                0 -> resetBiometricKeychain()
                1 -> {
                    pinStateFlow.update {
                        it.copy(
                            pinPad = it.pinPad.replaceActionInCopy(BiometricPinState.NOT_SUPPORTED),
                        )
                    }
                }
            }
        }

    /**
     * Reuses the success flow with the default userHasNetEnabled of true, so the documentation
     * branch can never be chosen from here.
     */
    fun onPinChangeSuccess() = viewModelScope.launch(dispatcherProvider.computation) {
        onLoginSuccess()
    }

    /**
     * Returns whatever the branch returns, a Job or Unit, hence Any; unlisted pin pad actions are
     * ignored.
     */
    fun onPinPadAction(pinPadAction: PinPadAction): Any =
        when (pinPadAction) {
            is PinPadAction.PinPadBiometric ->
                onBiometricButtonClick(pinPadAction.turnedOn)
            is PinPadAction.PinPadDelete ->
                setPinInput(currentPin().dropLastChar())
            is PinPadAction.PinPadDigit ->
                onEnteredDigit(pinPadAction)
            else -> Unit
        }

    fun unsupportedBiometric() = viewModelScope.launch(dispatcherProvider.computation) {
        resetBiometricKeychain()
    }

    /**
     * open only matters when the state is ENROLLED, where it decides whether the biometric prompt
     * is requested.
     */
    fun updateBiometricIfShould(open: Boolean) = viewModelScope.launch(dispatcherProvider.computation) {
        checkBiometricState(open)
    }

    /**
     * Runs the supplied suspend action on the computation dispatcher and forwards its result, null
     * included, as showErrorAction.
     */
    fun applyAction(
        func: suspend () -> LoginDialogErrorAction?,
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        val action = func()
        emitEvent(showErrorAction = action)
    }

    fun applyUnPair() = viewModelScope.launch(dispatcherProvider.computation) { unpairAndLaunchLanding() }

    // private
    private suspend fun unpairAndLaunchLanding() {
        // Unpairing completes before the landing event is emitted, so the landing screen opens
        // only after the device is unpaired.
        unPairUseCase()
        emitEvent(showLanding = NullModel())
    }

    private fun setPinInput(newText: String) {
        pinInput.value = newText
    }

    /**
     * ENROLLED_WITH_CHANGES wins over turnedOn; otherwise turnedOn chooses between the prompt and
     * the registration modal.
     */
    private fun onBiometricButtonClick(turnedOn: Boolean) = viewModelScope.launch(dispatcherProvider.main) {
        when (currentBiometricState) {
            BiometricState.ENROLLED_WITH_CHANGES ->
                emitEvent(showBiometricChangeModal = NullModel())
            else -> {
                if (turnedOn) {
                    emitEvent(showBiometricPrompt = NullModel())
                } else {
                    emitEvent(showBiometricRegistrationModal = NullModel())
                }
            }
        }
    }

    private fun onEnteredDigit(pinPadDigit: PinPadAction.PinPadDigit) =
        viewModelScope.launch(dispatcherProvider.main) {
            // No length cap here; the equality check below fires only at exactly six, e.g. "12345"
            // plus "6" triggers login.
            setPinInput(currentPin() + pinPadDigit.number)
            // login starts once six digits have been entered
            if (6 == currentPin().length) {
                // Captured before switching dispatchers so further pad input cannot change the PIN
                // being sent.
                val enteredPin = currentPin()
                withContext(dispatcherProvider.computation) { applyLogin(enteredPin, otp ?: "") }
            }
        }

    private suspend fun applyLogin(enteredPin: String, otp: String) {
        // Three cases: no notification action uses the current company id; an action containing
        // the company-created url uses companyUserID after refreshing companies; any other action
        // uses the notification's "userID".
        if (notificationData?.get("action") == null || isCompanyCreatedAction()) {
            if (!isCompanyCreatedAction()) {
                loginUser(enteredPin, getCompanyIdUseCase())
            } else {
                loginUser(enteredPin, getCompanyUserIdPushNotification())
            }
        } else {
            loginUser(enteredPin, notificationData?.get("userID"))
        }
    }

    /**
     * Substring match, so the url may appear anywhere in the action; absent notification data or
     * action yields false.
     */
    private fun isCompanyCreatedAction(): Boolean =
        notificationData?.get("action")?.contains(
            NotificationActionType.COMPANIES_COMPANY_CREATED.url,
        ) ?: false

    private suspend fun getCompanyUserIdPushNotification(): String? {
        // Companies are refreshed before the id is parsed; returns null when there is no action or
        // no companyUserID parameter.
        forceUpdateCompaniesUseCase.updateCompanies()
        val params = notificationData?.get("action")
            ?.parseActionParams(NotificationActionType.COMPANIES_COMPANY_CREATED)
        return params?.get("companyUserID")
    }

    private suspend fun loginUser(enteredPin: String, userId: String?) {
        // Result variants other than Error and Success leave the screen unchanged.
        when (val result = loginUseCase(userEmail, enteredPin, otp ?: "", userId)) {
            is Result.Error -> handleError(result.errors, enteredPin)
            is Result.Success -> {
                // In login-company mode success only marks the PIN accepted and opens the
                // companies home; userStatus is not stored on that path.
                if (isLoginCompanyUseCase()) {
                    onPinAccepted()
                } else {
                    userStatus = result.data.status
                    onLoginSuccess(userHasNetEnabled = result.data.hasNetEnabled)
                }
            }
            else -> {}
        }
    }

    private suspend fun onPinAccepted() {
        pinStateFlow.update { it.copy(pinSuccess = true) }
        emitEvent(showHomeCompanies = NullModel())
    }

    private suspend fun onLoginSuccess(userHasNetEnabled: Boolean = true) {
        // The documentation screen is chosen only when more info is required for the stored status
        // and the user lacks net access.
        val shouldSwitchDocumentation =
            isRequireMoreInfoStatusUseCase.shouldRequireMoreInfo(userStatus) && !userHasNetEnabled
        sender.send(LoginEvent.UserTappedLogin)
        pinStateFlow.update { it.copy(pinSuccess = true) }
        when {
            shouldSwitchDocumentation -> {
                emitEvent(showDocumentationScreen = NullModel())
                // The PIN is cleared 1000 ms after the documentation event; the home branches
                // leave the typed PIN in place.
                delay(1000)
                setPinInput("")
            }
            goHomeOnLoginSuccess -> emitEvent(showHome = NullModel())
            else -> emitEvent(
                identifiedUser = NullModel(),
            )
        }
    }

    private suspend fun handleError(errors: List<ServerError>, enteredPin: String) {
        // The handler decides which too-many-requests notice, server errors, dialog and change-pin
        // request to show; all go out in one event before the error timeline runs.
        val loginAction = loginServerErrorHandler.resolveErrorModel(errors, enteredPin)
        val changePinRequest = loginAction.changePinRequest?.let {
            // The change-pin request carries the email, the handler's value and the current otp,
            // which may still be null.
            ChangePinModel(userEmail, it, otp, null)
        }
        emitEvent(
            showToManyRequest = loginAction.showTooManyRequest,
            showErrors = loginAction.showServerErrors,
            showChangePin = changePinRequest,
            showErrorDialog = loginAction.showDialog,
        )
        showAsError()
    }

    /**
     * The success flag and typed PIN are cleared before the stored PIN is removed; the state is
     * then rechecked without opening the prompt.
     */
    private suspend fun resetBiometricKeychain() {
        pinStateFlow.update { it.copy(pinSuccess = false) }
        setPinInput("")
        removePinUseCase.removePin()
        checkBiometricState(false)
    }

    private suspend fun checkBiometricState(openModalIfShould: Boolean) {
        // Stored for later button taps, then mapped onto the pad: not enrolled or changed
        // disables, unsupported marks unsupported, enrolled enables, other states leave the pad as
        // is.
        currentBiometricState = getBiometricStateUseCase.getBiometricState()
        when (currentBiometricState) {
            BiometricState.NO_ENROLLED, BiometricState.ENROLLED_WITH_CHANGES -> pinStateFlow.update {
                it.copy(
                    pinPad = it.pinPad.replaceActionInCopy(BiometricPinState.DISABLED),
                )
            }
            BiometricState.UNSUPPORTED -> pinStateFlow.update {
                it.copy(
                    pinPad = it.pinPad.replaceActionInCopy(BiometricPinState.NOT_SUPPORTED),
                )
            }
            BiometricState.ENROLLED -> pinStateFlow.update {
                it.copy(
                    pinPad = it.pinPad.replaceActionInCopy(BiometricPinState.ENABLED),
                )
            }
            else -> {}
        }
        // The prompt is requested only when enrolled and the caller asked; otherwise an event with
        // a null prompt is still emitted.
        val biometricAction = if (currentBiometricState == BiometricState.ENROLLED && openModalIfShould) {
            NullModel()
        } else {
            null
        }
        emitEvent(showBiometricPrompt = biometricAction)
    }

    /**
     * Error feedback timeline that suspends its caller: the error flag is on for 1400 ms, then
     * off, and 1250 ms later success is cleared and the PIN emptied, about 2.65 s in total.
     */
    private suspend fun showAsError() {
        pinStateFlow.update { it.copy(showAsError = true) }
        delay(1400)
        pinStateFlow.update { it.copy(showAsError = false) }
        delay(1250)
        pinStateFlow.update { it.copy(pinSuccess = false) }
        setPinInput("")
    }

    private suspend fun emitEvent(
        identifiedUser: NullModel? = null,
        showHome: NullModel? = null,
        showHomeCompanies: NullModel? = null,
        showLanding: NullModel? = null,
        showToManyRequest: NullModel? = null,
        showErrors: List<ServerError>? = null,
        showBiometricRegistrationModal: NullModel? = null,
        showBiometricPrompt: NullModel? = null,
        showBiometricChangeModal: NullModel? = null,
        showErrorDialog: DialogErrorModel? = null,
        showErrorAction: LoginDialogErrorAction? = null,
        showChangePin: ChangePinModel? = null,
        showDocumentationScreen: NullModel? = null,
        showRecoverPin: String? = null,
    ) {
        // LiveData's value setter must run on the main thread, hence the switch; every field is
        // wrapped in Event, nulls included.
        withContext(dispatcherProvider.main) {
            val loginEvents = PinLoginEvent(
                identifiedUser = Event(identifiedUser),
                showHome = Event(showHome),
                showHomeCompanies = Event(showHomeCompanies),
                showLanding = Event(showLanding),
                showToManyRequest = Event(showToManyRequest),
                showErrors = Event(showErrors),
                showBiometricRegistrationModal = Event(showBiometricRegistrationModal),
                showBiometricPrompt = Event(showBiometricPrompt),
                showBiometricChangeModal = Event(showBiometricChangeModal),
                showErrorDialog = Event(showErrorDialog),
                showErrorAction = Event(showErrorAction),
                showChangePin = Event(showChangePin),
                showDocumentationScreen = Event(showDocumentationScreen),
                showRecoverPin = Event(showRecoverPin),
            )
            events.value = loginEvents
        }
    }

    private fun createInitialPinModel(): PinModel {
        // Runs during property initialization, so getString is used before the init block and
        // before bind.
        val loginLabel = getString.getStringWithOptionalParam(R.string.login_label)
        val changePinLabel = getString.getStringWithOptionalParam(R.string.change_pin_label)
        return PinModel(
            pinPad = PinPadFactory.createKeypad(),
            title = loginLabel,
            toolbarActionTitle = changePinLabel,
        )
    }

    // public
    fun bind(
        userEmail: String,
        openModalIfShould: Boolean,
        shouldGoHomeOnLoginSuccess: Boolean,
        notificationData: HashMap<String, String>?,
    ) {
        // These fields are set synchronously before the coroutine starts, so a login right after
        // bind already sees the new email and notification data.
        this.userEmail = userEmail
        this.goHomeOnLoginSuccess = shouldGoHomeOnLoginSuccess
        this.notificationData = notificationData
        setPinInput("")
        // The avatar is loaded for the current company id, and the biometric button shows LOADING
        // until a state check replaces it.
        viewModelScope.launch(dispatcherProvider.computation) {
            val avatar = getLoginAvatarUseCase.getAvatar(getCompanyIdUseCase())
            pinStateFlow.update {
                it.copy(
                    image = avatar,
                    pinSuccess = false,
                    pinPad = it.pinPad.replaceActionInCopy(BiometricPinState.LOADING),
                )
            }
            // With openModalIfShould false no check runs here, so the button stays LOADING until
            // checkBiometricState runs through another call such as updateBiometricIfShould.
            if (openModalIfShould) checkBiometricState(openModalIfShould)
        }
    }
}
