/*
 * Runs the account-recovery flow for the ATM-token and video-selfie options and publishes its
 * state through one LiveData. Each public action launches a coroutine on the computation
 * dispatcher. It reads the stored email, id, DNI or device token from the keychain repositories
 * and calls either the remote repository or the flags repository. Results are then routed to
 * private success or error handlers. Every path ends in updateUi, which switches to the main
 * dispatcher and replaces the whole state with a new RecoverAtmUiModel. Most signals are wrapped
 * in Event, while loading, options, started flag, current step and completed step are plain
 * values.
 */
package com.zalrilio.android.recover_atm.ui.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.extension.requireByCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.models.StepsUiModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.recover_atm.R
import com.zalrilio.android.recover_atm.data.repository.LocalRecoverRepository
import com.zalrilio.android.recover_atm.data.repository.RecoverAtmRepository
import com.zalrilio.android.recover_atm.data.repository.RecoverFlagsRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDeviceTokenChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverDniKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverEmailKeyChainRepository
import com.zalrilio.android.recover_atm.data.repository.keychain.RecoverIdKeyChainRepository
import com.zalrilio.android.recover_atm.models.RecoverOptionsObject
import com.zalrilio.android.recover_atm.models.RecoverOptionsResponseObject
import com.zalrilio.android.recover_atm.models.RecoverSteps
import com.zalrilio.android.recover_atm.models.RecoverStepsObject
import com.zalrilio.android.recover_atm.models.ValidateAtmTokenObject
import com.zalrilio.android.recover_atm.models.ValidateTokenResponseObject
import com.zalrilio.android.recover_atm.tracking.RecoverAnalyticsSender
import com.zalrilio.android.recover_atm.tracking.RecoverEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The only state kept in fields is mutableUiState; step flags are stored in
 * recoverFlagsRepository, and identifiers are read from the keychain repositories on each call.
 */
class RecoverAtmViewModel(
        private val recoverAtmRepository: RecoverAtmRepository,
        private val sender: RecoverAnalyticsSender,
        private val recoverFlagsRepository: RecoverFlagsRepository,
        private val localRecoverRepository: LocalRecoverRepository,
        private val recoverIdKeyChainRepository: RecoverIdKeyChainRepository,
        private val recoverDeviceTokenChainRepository: RecoverDeviceTokenChainRepository,
        private val recoverDniKeyChainRepository: RecoverDniKeyChainRepository,
        private val recoverEmailKeyChainRepository: RecoverEmailKeyChainRepository,
        private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Contents of the token-validation result screen. title, body and buttonTitle hold string
     * resource ids and icon holds a drawable id. The Parcelable implementation is written by hand,
     * so the read order and the write order must stay in step.
     */
    data class RecoverTokenValidationStatusModel(
            val title: Int,
            val body: Int,
            val buttonTitle: Int,
            val icon: Int,
            val isError: Boolean
    ) : Parcelable {
        /**
         * Reads the five ints in the order writeToParcel writes them; isError is true for any
         * nonzero int, so 1 gives true and 0 gives false.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
        )

        /**
         * This sequence is the parcel layout; reordering it without changing the secondary
         * constructor would silently swap fields, since all four are ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(title)
            parcel.writeInt(body)
            parcel.writeInt(buttonTitle)
            parcel.writeInt(icon)
            // The Boolean is stored as 1 or 0 because it goes through writeInt.
            parcel.writeInt(if (isError) 1 else 0)
        }

        /**
         * Returns 0 because the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android's Parcelable contract looks for a static CREATOR field; naming the companion
         * object CREATOR supplies it.
         */
        companion object CREATOR : Parcelable.Creator<RecoverTokenValidationStatusModel> {
            override fun createFromParcel(parcel: Parcel): RecoverTokenValidationStatusModel {
                return RecoverTokenValidationStatusModel(parcel)
            }

            override fun newArray(size: Int): Array<RecoverTokenValidationStatusModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    private val mutableUiState = MutableLiveData<RecoverAtmUiModel>()
    /**
     * Read-only view for observers; only updateUi assigns the backing field.
     */
    val uiState: LiveData<RecoverAtmUiModel>
        get() = mutableUiState

    /**
     * Shows loading, then asks the server which recovery methods apply. A missing email or id
     * becomes an empty string, so the request is still sent. Success goes to
     * onRecoverOptionSuccess and errors go to handleRecoverOptionsErrors; both hide loading.
     */
    fun fetchRecoverOptions() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        val email = recoverEmailKeyChainRepository.getEmail().orEmpty()
        val recoverId = recoverIdKeyChainRepository.getId().orEmpty()
        val recoverOptionsObject = RecoverOptionsObject(email, recoverId)
        when (val res = recoverAtmRepository.getRecoverOptions(recoverOptionsObject)) {
            is Result.Success -> onRecoverOptionSuccess(res.data)
            is Result.Error -> handleRecoverOptionsErrors(res.errors)
        }
    }

    /**
     * Emits only the saved step; showLoading is null in this state.
     */
    fun loadRecoverCurrentStep() = viewModelScope.launch(dispatcherProvider.computation) {
        val currentStep = recoverFlagsRepository.getRecoverCurrentStep()
        updateUi(showRecoverCurrentStep = currentStep)
    }

    /**
     * The DNI, id and email fall back to empty strings, while the device token is passed exactly
     * as getDeviceToken returns it.
     */
    fun onRecoverTokenConfirmButtonClick(atmToken: String) = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        val dni = recoverDniKeyChainRepository.getDni().orEmpty()
        val recoverId = recoverIdKeyChainRepository.getId().orEmpty()
        val deviceToken = recoverDeviceTokenChainRepository.getDeviceToken()
        val mail = recoverEmailKeyChainRepository.getEmail().orEmpty()
        val validateAtmTokenObject = ValidateAtmTokenObject(atmToken, recoverId, mail, deviceToken, dni)
        when (val res = recoverAtmRepository.validateRecoverAtmToken(validateAtmTokenObject)) {
            is Result.Success -> onValidateTokenSuccess(res.data)
            is Result.Error -> handleValidateTokenErrors(res.errors)
        }
    }

    /**
     * The analytics option event is sent before the guard, so the choice is recorded even when the
     * selfie cannot start. On a failed guard, only an error event is sent and no UI state is
     * emitted.
     */
    fun startRecoverVideoSelfie() = viewModelScope.launch(dispatcherProvider.computation) {
        sender.send(RecoverEvent.RecoverOption("VideoSelfie"))
        if (!canOpenVideoSelfieInstructions()) {
            var errorMsg = "invalid values for email or recoverId when trying to start videoSelfieInstructionsActivity"
            sender.send(RecoverEvent.RecoverError(errorMsg))
            return@launch
        }
        // The step is persisted before afterSetStepComplete is emitted, so an observer reacting to
        // it finds the step already saved.
        recoverFlagsRepository.setRecoverCurrentStep(RecoverSteps.VIDEO)
        updateUi(afterSetStepComplete = RecoverSteps.VIDEO)
    }

    /**
     * Emits the instructions signal directly, without a server call.
     */
    fun startRecoverInstructions() = viewModelScope.launch(dispatcherProvider.computation) {
        sender.send(RecoverEvent.RecoverOption("ATM"))
        updateUi(showTokenAtmInstructions = NullModel())
    }

    fun fetchRecoverAtmInstructions() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showLoading = true)
        when (val recoverStepsResult = recoverAtmRepository.getRecoverInstructions()) {
            is Result.Success -> {
                // Server steps are mapped to StepsUiModel, keeping their list order.
                val stepsUiModel = recoverStepsResult.data.mapSteps()
                updateUi(showLoading = false, showRecoverInstructions = stepsUiModel)
            }
            is Result.Error -> {
                updateUi(showLoading = false, showErrors = recoverStepsResult.errors)
            }
        }
    }

    fun showRecoverAtmHelpBottomSheet() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showRecoverAtmHelp = NullModel())
    }

    /**
     * Unlike the other actions, this runs synchronously on the caller's thread, stores the value
     * as localRecoverRepository.dni and emits no state.
     */
    fun saveDni(phrase: String) {
        localRecoverRepository.dni = phrase
    }

    fun initStartedRecover() = viewModelScope.launch(dispatcherProvider.computation) {
        // The value read before the write is what gets emitted. The first call emits false and
        // stores true; every later call emits true until the flags are cleared.
        var started = recoverFlagsRepository.getRecoverStarted()
        if(!started) {
            recoverFlagsRepository.setRecoverStarted(true)
        }
        updateUi(showRecoverStarted = started)
    }

    /**
     * Same persist-then-emit order as in startRecoverVideoSelfie, for any step.
     */
    fun setRecoverCurrentStep(recoverSteps: RecoverSteps) = viewModelScope.launch(dispatcherProvider.computation) {
        recoverFlagsRepository.setRecoverCurrentStep(recoverSteps)
        updateUi(afterSetStepComplete = recoverSteps)
    }

    /**
     * The UI is notified only after the flags are cleared.
     */
    fun clearRecoverData() = viewModelScope.launch(dispatcherProvider.computation) {
        recoverFlagsRepository.clearRecoverData()
        updateUi(afterClearDataComplete = NullModel())
    }

    fun initFromDeeplink(path: String) = viewModelScope.launch(dispatcherProvider.computation) {
        // Flags are cleared first, so earlier steps or upload/redeem flags do not mix with the new
        // link.
        recoverFlagsRepository.clearRecoverData()
        updateUi(showLoading = true)
        val isEmailPresent = !recoverEmailKeyChainRepository.getEmail().isNullOrEmpty()
        val linkStr = path
        // Takes the text after the last "/". For example, "recover/upload/AB12" gives "AB12"; a
        // path ending in "/" gives an empty segment, and a path without "/" gives the whole path.
        val segment = linkStr.split("/").last()
        // The branch depends on "upload" appearing anywhere in the path, not only in the last
        // segment.
        if (linkStr.contains("upload")) {
            recoverFlagsRepository.setUploadFromRecover(true)
            // Without a stored email, the upload branch shows verification as false and saves no
            // id.
            if (!isEmailPresent) {
                updateUi(showLoading = false, showRecoverVerification = false)
                return@launch
            }
            // The segment is saved in the keychain as the recover id, which fetchRecoverOptions
            // and the token validation later read.
            recoverIdKeyChainRepository.saveId(segment)
            updateUi(showLoading = false, showRecoverStarted = false)
        } else {
            // In the redeem branch, the segment is kept only in localRecoverRepository, and only
            // when an email exists; showRecoverVerification mirrors that presence.
            recoverFlagsRepository.setRedeemFromRecover(true)
            if (isEmailPresent) {
                localRecoverRepository.recoverId = segment
            }
            updateUi(showLoading = false, showRecoverVerification = isEmailPresent)
        }
    }

    /**
     * Nothing is saved when approveToken is null or blank; only loading is hidden.
     */
    private suspend fun onValidateTokenSuccess(data: ValidateTokenResponseObject) {
        val token = data.approveToken

        if (!token.isNullOrBlank()) {
            // The approve token is written into recoverId, replacing any value that
            // initFromDeeplink stored there.
            localRecoverRepository.recoverId = token
            sender.send(RecoverEvent.ChangePinSuccess)
            // isError false selects the success presentation with the core module's success icon.
            val recoverTokenValidationStatusModel = RecoverTokenValidationStatusModel(title = R.string.recoverText20,
                    body = R.string.recoverText21,
                    buttonTitle = R.string.recoverText19,
                    icon = com.zalrilio.android.core.R.drawable.successIcon,
                    isError = false)

            updateUi(showLoading = false, showRecoverTokenValidationStatus = recoverTokenValidationStatusModel)
        } else {
            updateUi(showLoading = false)
        }
    }

    private suspend fun handleValidateTokenErrors(errors: List<ServerError>?) {
        // Branch order sets precedence: if several codes are present, InvalidATMCode wins, then
        // RecoverByATMFailed. A null list falls through to else and emits Event(null).
        when {
            errors?.containsAnyCode(ServerErrorCode.InvalidATMCode) == true -> {
                // requireByCode is called only after containsAnyCode confirmed the code, so it has
                // a matching error to return.
                showInvalidAtmCode(errors.requireByCode(ServerErrorCode.InvalidATMCode).message)
            }
            errors?.containsAnyCode(ServerErrorCode.RecoverByATMFailed) == true -> {
                updateUi(showLoading = false, showLabelError = errors.requireByCode(ServerErrorCode.RecoverByATMFailed).message)
            }
            // This code opens the full status screen instead of an inline label.
            errors?.containsAnyCode(ServerErrorCode.MaxRecoverByATMSupprased) == true -> {
                showMaxRecoverByAtmReached()
            }
            else -> {
                updateUi(showLoading = false, showErrors = errors)
            }
        }
    }

    private suspend fun showMaxRecoverByAtmReached() {
        // isError true with this module's ATM icon, in contrast to the success model built in
        // onValidateTokenSuccess.
        val recoverTokenValidationStatusModel = RecoverTokenValidationStatusModel(title = R.string.recoverText18,
                body = R.string.recoverText16,
                buttonTitle = R.string.recoverText17,
                icon = R.drawable.recoverAtmIcon,
                isError = true)
        updateUi(showLoading = false, showRecoverTokenValidationStatus = recoverTokenValidationStatusModel)
    }

    private suspend fun showInvalidAtmCode(errorMsg: String) {
        sender.send(RecoverEvent.InvalidAtmCode(errorMsg))
        // The label error and the help sheet are emitted in the same state, so both reach the
        // observer together.
        updateUi(showLoading = false, showLabelError = errorMsg, showRecoverAtmHelp = NullModel())
    }

    private suspend fun onRecoverOptionSuccess(data: RecoverOptionsResponseObject) {
        // Only the case with atm false and an empty or null phrase counts as unusable. For
        // example, atm=false with phrase "" logs an error and shows nothing, while atm=true with
        // phrase null still shows the options.
        if (!data.atm && data.phrase.isNullOrEmpty()) {
            updateUi(showLoading = false)
            sender.send(RecoverEvent.RecoverError("Recover options success with empty phrase and no unavailable atm"))
            return
        }
        updateUi(showLoading = false, showRecoverOptions = data)
    }

    private suspend fun handleRecoverOptionsErrors(errors: List<ServerError>?) {

        when {
            // A pending video review sends the user to the final step instead of showing an error.
            errors?.containsAnyCode(ServerErrorCode.RecoverVideoPending) == true -> {
                updateUi(showLoading = false, showFinalStepRecover = NullModel())
            }
            else -> {
                updateUi(showLoading = false, showErrors = errors)
            }
        }
    }

    /**
     * Every parameter defaults to null and each call builds a complete model, so nothing carries
     * over from the previous state; updateUi(showLoading = false) also clears showRecoverOptions.
     * It switches to the main dispatcher because LiveData.value may only be set on the main
     * thread.
     */
    private suspend fun updateUi(
        showLoading: Boolean? = null,
        showErrors: List<ServerError>? = null,
        showRecoverOptions: RecoverOptionsResponseObject? = null,
        showRecoverStarted: Boolean? = null,
        showRecoverCurrentStep: RecoverSteps? = null,
        showFinalStepRecover: NullModel? = null,
        showValidateToken: ValidateTokenResponseObject? = null,
        showLabelError: String? = null,
        showRecoverAtmHelp: NullModel? = null,
        showRecoverTokenValidationStatus: RecoverTokenValidationStatusModel? = null,
        showRecoverInstructions: List<StepsUiModel>? = null,
        showTokenAtmInstructions: NullModel? = null,
        afterSetStepComplete: RecoverSteps? = null,
        afterClearDataComplete: NullModel? = null,
        showRecoverVerification: Boolean? = null
    ) = withContext(dispatcherProvider.main) {
        // Event-typed fields are wrapped even when their value is null, so observers always
        // receive a non-null Event.
        mutableUiState.value = RecoverAtmUiModel(
                showLoading = showLoading,
                showErrors = Event(showErrors),
                showRecoverOptions = showRecoverOptions,
                showRecoverStarted = showRecoverStarted,
                showRecoverCurrentStep = showRecoverCurrentStep,
                showFinalStepRecover = Event(showFinalStepRecover),
                showValidateToken = showValidateToken,
                showLabelError = Event(showLabelError),
                showRecoverAtmHelp = Event(showRecoverAtmHelp),
                showRecoverTokenValidationStatus = Event(showRecoverTokenValidationStatus),
                showRecoverInstructions = Event(showRecoverInstructions),
                showTokenAtmInstructions = Event(showTokenAtmInstructions),
                afterSetStepComplete = afterSetStepComplete,
                afterClearDataComplete = Event(afterClearDataComplete),
                showRecoverVerification = Event(showRecoverVerification)

        )
    }

    /**
     * The email is checked first; the id is read only when the email is non-empty, and both must
     * be non-empty to return true.
     */
    private suspend fun canOpenVideoSelfieInstructions(): Boolean {
        val email = recoverEmailKeyChainRepository.getEmail()
        if (email.isNullOrEmpty()) return false
        val recoverId = recoverIdKeyChainRepository.getId()
        return !recoverId.isNullOrEmpty()
    }

    private fun RecoverStepsObject.mapSteps() = this.steps.map {
        StepsUiModel(position = it.position, title = it.title, body = it.body)
    }

    /**
     * One full snapshot of the screen state; each updateUi call sets every field at once.
     */
    data class RecoverAtmUiModel(
        val showLoading: Boolean?,
        val showErrors: Event<List<ServerError>?>,
        val showRecoverOptions: RecoverOptionsResponseObject?,
        val showRecoverStarted: Boolean?,
        val showRecoverCurrentStep: RecoverSteps?,
        val showFinalStepRecover: Event<NullModel?>,
        val showValidateToken: ValidateTokenResponseObject?,
        val showLabelError: Event<String?>,
        val showRecoverAtmHelp: Event<NullModel?>,
        val showRecoverTokenValidationStatus: Event<RecoverTokenValidationStatusModel?>,
        val showRecoverInstructions: Event<List<StepsUiModel>?>,
        val showTokenAtmInstructions: Event<NullModel?>,
        val afterSetStepComplete: RecoverSteps?,
        val afterClearDataComplete: Event<NullModel?>,
        val showRecoverVerification: Event<Boolean?>
    )

    companion object

}
