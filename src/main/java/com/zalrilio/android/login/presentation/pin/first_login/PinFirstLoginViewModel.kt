/*
 * Drives the first-login PIN screen. A six-digit PIN is collected from pad actions, and then
 * either an email token is requested (when no OTP token is held yet) or a login is made with the
 * email, PIN and token. loginUserWithToken can also log in straight away from credentials kept in
 * the first-login keychain. Outcomes reach the screen as PinFirstLoginEvent objects through
 * getEvents, always set on the main dispatcher. The pad, titles and error animation live in
 * uiState, and the typed PIN lives in pinInput. Failures go through handleError and showAsError,
 * which flashes the error state and then clears the PIN.
 */
package com.zalrilio.android.login.presentation.pin.first_login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.UserStatusLoginModel
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadFactory
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.error_handler.LoginServerErrorHandler
import com.zalrilio.android.login.domain.model.ChangePinModel
import com.zalrilio.android.login.domain.model.DialogErrorModel
import com.zalrilio.android.login.domain.model.LoginDialogErrorAction
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.domain.model.dropLastChar
import com.zalrilio.android.login.domain.usecase.FirstLoginUseCase
import com.zalrilio.android.login.domain.usecase.IsRequireMoreInfoStatusUseCase
import com.zalrilio.android.login.domain.usecase.SendEmailTokenUseCase
import com.zalrilio.android.security.keychain.repository.first_login.FirstLoginKeyChainRepository
import com.zalrilio.android.user.domain.usecase.user.GetUserUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PinFirstLoginViewModel(
	private val dispatcherProvider: CoroutinesDispatcherProvider,
	private val sendEmailTokenUseCase: SendEmailTokenUseCase,
	private val loginServerErrorHandler: LoginServerErrorHandler,
	private val firstLoginUseCase: FirstLoginUseCase,
	private val getUserUseCase: GetUserUseCase,
	private val isRequireMoreInfoStatusUseCase: IsRequireMoreInfoStatusUseCase,
	private val keyChainRepository: FirstLoginKeyChainRepository,
	private val getString: GetStringUtil
) : ViewModel() {

	/**
	 * Null until loginUserWithToken runs; onPinCompleted uses that null to choose the email-token
	 * request over a login.
	 */
	private var token: String? = null
	/**
	 * Set only by a successful login and read by onLoginSuccess when deciding whether more
	 * information is required.
	 */
	private var userStatus: UserStatusLoginModel? = null
	/**
	 * Filled by setUserEmail or by the stored credentials; a login attempt without it ends in the
	 * unpair dialog.
	 */
	private var userEmail: String? = null

	/**
	 * Starts from a fresh keypad and the localized titles, and is reset to that model whenever a
	 * token login begins.
	 */
	private val pinModelFlow: MutableStateFlow<PinModel> = MutableStateFlow(createInitialPinModel())
	val uiState: StateFlow<PinModel> = pinModelFlow.asStateFlow()

	// The entered pin is held apart from the PinModel state
	var pinInput: String by mutableStateOf("")
		private set

	private val eventLiveData: MutableLiveData<PinFirstLoginEvent> = MutableLiveData()

	private fun createInitialPinModel(): PinModel =
		PinModel(
			pinPad = PinPadFactory.createKeypad(),
			title = getString.getStringWithOptionalParam(R.string.pin_first_login_title),
			toolbarActionTitle = getString.getStringWithOptionalParam(R.string.pin_first_login_toolbar_action)
		)

	/**
	 * Replays the stored first-login credentials with the given token, so no PIN has to be typed.
	 * With no stored credentials, the unpair dialog is shown and the flow stops.
	 */
	fun loginUserWithToken(token: String) = viewModelScope.launch(dispatcherProvider.computation) {
		// The fresh model is built without passing an email, so an email shown by setUserEmail is
		// dropped from uiState here, while userEmail keeps it.
		pinModelFlow.update { createInitialPinModel() }
		this@PinFirstLoginViewModel.token = token

		val credentials = keyChainRepository.getLoginFirstTime()
		if (credentials == null) {
			showExpiredTokenError()
			return@launch
		}

		userEmail = credentials.email
		pinInput = credentials.pin
		login(credentials.email, credentials.pin, token)
	}

	/**
	 * Success stores the status before onLoginSuccess reads it; errors are judged against the PIN
	 * currently in pinInput.
	 */
	private suspend fun login(email: String, pin: String, otp: String) = viewModelScope.launch(dispatcherProvider.computation) {
		when (val result = firstLoginUseCase.login(email, pin, otp)) {
			is Result.Success -> {
				userStatus = result.data.status
				onLoginSuccess(userHasNetEnabled = result.data.hasNetEnabled)
			}
			is Result.Error -> handleError(result.errors, pinInput)
		}
	}

	/**
	 * InvalidCredentials takes precedence over every other code and ends in the unpair dialog.
	 * Otherwise, the handler's model fills one event, and a change-PIN request becomes a
	 * ChangePinModel with the current token and no OTP.
	 */
	private suspend fun handleError(errors: List<ServerError>, enteredPin: String) {
		if (errors.containsAnyCode(ServerErrorCode.InvalidCredentials)) {
			showExpiredTokenError()
			return
		}

		val errorModel = loginServerErrorHandler.resolveErrorModel(
			errors = errors,
			enteredPin = enteredPin
		)
		emitEvent(
			showToManyRequest = errorModel.showTooManyRequest,
			showErrors = errorModel.showServerErrors,
			showErrorDialog = errorModel.showDialog,
			showChangePin = errorModel.changePinRequest?.let { pin ->
				ChangePinModel(
					userEmail = userEmail.orEmpty(),
					pin = pin,
					otp = null,
					token = token
				)
			}
		)
		showAsError()
	}

	/**
	 * onLoginSuccess keeps its default userHasNetEnabled = true here, so the documentation branch
	 * cannot be taken and the user is fetched instead.
	 */
	fun onPinChangeSuccess(): Job = viewModelScope.launch(dispatcherProvider.computation) {
		onLoginSuccess()
	}

	/**
	 * Removes the stored credentials first, so a later loginUserWithToken finds none. The
	 * documentation screen needs both a status that requires more info and userHasNetEnabled
	 * false.
	 */
	private suspend fun onLoginSuccess(userHasNetEnabled: Boolean = true) {
		keyChainRepository.removeLoginFirstTime()
		if (isRequireMoreInfoStatusUseCase.shouldRequireMoreInfo(userStatus = userStatus) &&
			!userHasNetEnabled
		) {
			emitEvent(showDocumentationScreen = NullModel())
		} else {
			val userResult = getUserUseCase()
			// A failed fetch leaves data null, which is not equal to true, so the user is sent
			// home.
			if (userResult.data?.isPreClose == true) {
				emitEvent(showCloseAccount = NullModel())
			} else {
				emitEvent(showHome = NullModel())
			}
		}
	}


	/**
	 * Only digit and delete actions change the PIN; any other pad action is ignored.
	 */
	fun onPinPadAction(pinPadAction: PinPadAction) {
		when (pinPadAction) {
			is PinPadAction.PinPadDigit -> onPinDigit(digit = pinPadAction)
			is PinPadAction.PinPadDelete -> {
				pinInput = pinInput.dropLastChar()
			}
			else -> Unit
		}
	}

	private fun onPinDigit(digit: PinPadAction.PinPadDigit) {
		pinInput += digit.number

		// Fires only when the sixth digit arrives; a seventh digit makes the length 7 and does not
		// fire again.
		if (pinInput.length == 6) {
			onPinCompleted()
		}
	}

	/**
	 * For example, a null token after setUserEmail leads to the email-token request, and a token
	 * with no email leads to the unpair dialog.
	 */
	private fun onPinCompleted() = viewModelScope.launch(dispatcherProvider.computation) {
		val oTpToken = token
		if (oTpToken == null) {
			sendEmail()
		} else {
			val email = userEmail ?: run {
				showExpiredTokenError()
				return@launch
			}
			login(email, pinInput, oTpToken)
		}
	}

	private suspend fun sendEmail() {
		when (val sendEmailTokenResult = sendEmailTokenUseCase.sendEmailToken(userEmail.orEmpty(), pinInput)) {
			is Result.Success -> emitEvent(showEmailSend = NullModel())
			is Result.Error -> {
				handleError(sendEmailTokenResult.errors, pinInput)
			}
		}
	}

	/**
	 * Sets the error flag for 1400 ms, clears it, waits 1250 ms more, then resets pinSuccess. The
	 * PIN is therefore emptied about 2650 ms after the call, and the calling coroutine stays
	 * suspended that long.
	 */
	private suspend fun showAsError() {
		pinModelFlow.update { it.copy(showAsError = true) }
		delay(1400)
		pinModelFlow.update { it.copy(showAsError = false) }
		delay(1250)
		pinModelFlow.update { it.copy(pinSuccess = false) }

		pinInput = ""
	}

	private suspend fun showExpiredTokenError() {
		val errorModel = loginServerErrorHandler.buildUnPairDialog()
		emitEvent(
			showErrorDialog = errorModel
		)
		showAsError()
		// Runs only after the animation ends, so the credentials are removed about 2.65 s after
		// the dialog event.
		keyChainRepository.removeLoginFirstTime()
	}

	/**
	 * Runs the dialog's action on the computation dispatcher and forwards its result, even null,
	 * as the showErrorAction event.
	 */
	fun applyAction(func: suspend () -> LoginDialogErrorAction?) = viewModelScope.launch(dispatcherProvider.computation) {
		emitEvent(showErrorAction = func())
	}

	/**
	 * Every slot is wrapped in an Event, and unset slots carry null. The switch to main is needed
	 * because LiveData.value may only be set on the main thread.
	 */
	private suspend fun emitEvent(
		showEmailSend: NullModel? = null,
		showHome: NullModel? = null,
		showCloseAccount: NullModel? = null,
		showToManyRequest: NullModel? = null,
		showErrors: List<ServerError>? = null,
		showErrorDialog: DialogErrorModel? = null,
		showErrorAction: LoginDialogErrorAction? = null,
		showChangePin: ChangePinModel? = null,
		showDocumentationScreen: NullModel? = null
	) = withContext(dispatcherProvider.main) {
		val event = PinFirstLoginEvent(
			showEmailSend = Event(showEmailSend),
			showHome = Event(showHome),
			showCloseAccount = Event(showCloseAccount),
			showToManyRequest = Event(showToManyRequest),
			showErrors = Event(showErrors),
			showErrorDialog = Event(showErrorDialog),
			showErrorAction = Event(showErrorAction),
			showChangePin = Event(showChangePin),
			showDocumentationScreen = Event(showDocumentationScreen)
		)
		eventLiveData.value = event
	}

	/**
	 * Supplies the address used by sendEmail and onPinCompleted and shows it in uiState.
	 */
	fun setUserEmail(userEmail: String) {
		this.userEmail = userEmail
		pinModelFlow.update { it.copy(email = userEmail) }
	}

	/**
	 * Exposed as read-only LiveData, so only emitEvent can set events.
	 */
	fun getEvents(): LiveData<PinFirstLoginEvent> {
		return eventLiveData
	}
}
