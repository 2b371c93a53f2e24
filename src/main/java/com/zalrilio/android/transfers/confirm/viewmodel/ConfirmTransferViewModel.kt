/*
 * Sends a prepared transfer, closing the account first when requested, and publishes each outcome
 * to the screen as a ConfirmTransferUiModel through LiveData. setupTransfer stores the transfer
 * details in mutable fields, and submitPin or resumeTransfer then starts the work. The send path
 * fetches an OTP, resolves the account for the chosen currency, posts the transfer, and on success
 * saves the result in SavedStateHandle, tracks the event, refreshes home transactions and emits a
 * success event. Coroutines run on the computation dispatcher and switch to main only to write
 * LiveData and to refresh the home component. resumeTransfer replays a saved success instead of
 * sending again.
 */
package com.zalrilio.android.transfers.confirm.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.closeaccount.api.domain.CloseAccountUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.keychain.tracking.KeyChainEvent
import com.zalrilio.android.security.keychain.tracking.KeyChainSender
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.confirm.domain.SendTransferUseCase
import com.zalrilio.android.transfers.confirm.domain.service.dto.OutgoingTransfer
import com.zalrilio.android.transfers.confirm.domain.service.dto.SendTransferPostData
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.enteramount.model.TransferData
import com.zalrilio.android.transfers.tracking.TransferEvent
import com.zalrilio.android.transfers.tracking.TransferSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

/**
 * The mutable fields below keep their defaults (SEND, ARS, no data) until setupTransfer runs, so
 * it must be called before submitPin or resumeTransfer.
 */
class ConfirmTransferViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getOtpUseCase: GetOtpUseCase,
    private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase,
    private val keyChainSender: KeyChainSender,
    private val closeAccountUseCase: CloseAccountUseCase,
    private val stringUtil: GetStringUtil,
    private val transferSender: TransferSender,
    private val sendTransferUseCase: SendTransferUseCase,
    private val homeComponentUpdateManager: HomeComponentUpdateManager,
    private val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * handleTransferErrors checks these codes first, so a response that holds one of them plus
     * NeedsPIN still shows the plain error list rather than identity validation.
     */
    private val retryableErrorCodes = listOf(
        ServerErrorCode.InsufficientFunds.value,
        ServerErrorCode.RateLimit.value,
        ServerErrorCode.TransfersAmountMaxedOut.value,
        ServerErrorCode.TooManyRequests.value,
        ServerErrorCode.MessageTooLong.value,
        ServerErrorCode.InvalidOtp.value,
        ServerErrorCode.VersionNotSupported.value
    )

    /**
     * Comes from setupTransfer or submitPin, whichever ran last. It is sent in the post data and,
     * in straight-close mode, passed to closeAccount.
     */
    private var pin: String? = null
    /**
     * When true, the account is closed before sending, and send errors surface through
     * showCloseAccountError instead of handleTransferErrors.
     */
    private var straightClose: Boolean = false
    private var sendType: SendType = SendType.SEND
    private var transferData: TransferData? = null
    private var transferCurrency: TransferCurrency = TransferCurrency.ARS
    /**
     * Used as taskId in both the post data and the success data, where null becomes an empty
     * string.
     */
    private var uuid: String? = null
    private val uiModelLiveData: MutableLiveData<ConfirmTransferUiModel> =
        MutableLiveData()

    /**
     * Replaces any pin given to setupTransfer and starts the transfer at once.
     */
    fun submitPin(pin: String) {
        this.pin = pin
        submitTransfer()
    }

    private fun submitTransfer() {
        // In straight-close mode a null pin means nothing is launched and the screen gets no
        // update.
        if (straightClose) {
            pin?.let { performTransferAndCloseAccount(it) }
        } else {
            performTransfer()
        }
    }

    /**
     * Returns the launched Job, and nothing in this class waits on it.
     */
    private fun performTransfer() = viewModelScope.launch(dispatcherProvider.computation) {
        val otp = getOtpUseCase.getOtp()
        // A missing OTP is only tracked. No ui model is emitted, so the screen stays as it was.
        if (otp == null) {
            keyChainSender.dispatch(KeyChainEvent.TrackNoOtpError)
            return@launch
        }

        // Success with null data, or any result that is neither Success nor Error, ends the send
        // silently.
        val account = when (val result = getAccountByCurrencyUseCase.getAccountByCurrency(transferCurrency)) {
            is Result.Success -> result.data ?: return@launch
            is Result.Error -> {
                val event = Event(result.errors)
                emitUiModel(showError = event)
                return@launch
            }
            else -> return@launch
        }

        val sendTransferPostData = buildSendTransferPostData(otp, account.id)

        val outgoingTaskResult = sendTransferUseCase.sendTransfer(sendTransferPostData)

        val outgoingTransfer = when (outgoingTaskResult) {
            is Result.Success -> outgoingTaskResult.data.transfer
            is Result.Error -> {
                // After an account close, only the first server error's message is shown, and it
                // may be null if the list is empty.
                if (straightClose) {
                    val serverError = outgoingTaskResult.errors.firstOrNull()
                    val errorMsg = Event(serverError?.message)
                    emitUiModel(showCloseAccountError = errorMsg)
                } else {
                    handleTransferErrors(outgoingTaskResult.errors)
                }
                return@launch
            }
            else -> return@launch
        }

        val transferSuccessData = TransferSuccessData(
            outgoingTransfer = outgoingTransfer,
            sendType = sendType,
            straightClose = straightClose,
            currency = transferCurrency,
            taskId = uuid.orEmpty()
        )

        // Saved before anything is emitted so that resumeTransfer can later show this success
        // without posting the transfer again.
        saveTransferSuccess(transferSuccessData)

        trackTransferSent()

        updateHomeWidget()

        val successParam = Event(transferSuccessData)
        emitUiModel(showSuccessTransfer = successParam)
    }

    private fun performTransferAndCloseAccount(
        pin: String
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        val otp = getOtpUseCase.getOtp()
        if (otp == null) {
            keyChainSender.dispatch(KeyChainEvent.TrackNoOtpError)
            return@launch
        }

        // On success, performTransfer starts its own coroutine in viewModelScope and this one
        // ends. That second run fetches the OTP again.
        when (val result = closeAccountUseCase.closeAccount(pin)) {
            is Result.Success -> performTransfer()
            is Result.Error -> emitUiModel(showError = Event(result.errors))
        }
    }

    /**
     * For example, a message "Hi\nthere" is sent as "Hi there". Without transferData the amount is
     * 0 and cbuOrAlias is null.
     */
    private fun buildSendTransferPostData(
        otp: String,
        accountId: String
    ) = SendTransferPostData(
        taskId = uuid.orEmpty(),
        cbuOrAlias = transferData?.contactAccount?.getEffectiveCbu(),
        cuitCuil = transferData?.cuitCuil.orEmpty(),
        accountId = accountId,
        amount = transferData?.amount ?: 0L,
        pin = pin,
        message = transferData?.message?.replace("\n", " "),
        gif = transferData?.gif,
        code = otp
    )

    private fun saveTransferSuccess(data: TransferSuccessData) {
        savedState[FINISHED_TRANSFER_KEY] = data
    }

    /**
     * Any send type other than SEND is tracked as a request.
     */
    private fun trackTransferSent() {
        if (sendType == SendType.SEND) {
            transferSender.send(TransferEvent.TrackSendTransfer)
        } else {
            transferSender.send(TransferEvent.TrackRequestTransfer)
        }
    }

    private suspend fun updateHomeWidget() {
        // The refresh runs on the main dispatcher, and the calling coroutine suspends until it
        // finishes.
        withContext(dispatcherProvider.main) {
            homeComponentUpdateManager.refreshTransactions()
        }
    }

    /**
     * Each call builds a new model with only the given fields set, so every emit resets the
     * others, including showLoading to false.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showFragmentError: Event<String>? = null,
        showSuccessTransfer: Event<TransferSuccessData>? = null,
        showValidateIdentity: Event<NullModel>? = null,
        showCloseAccountError: Event<String?>? = null,
        showInvalidOtpError: Event<ServerError>? = null
    ) {
        val uiModel = ConfirmTransferUiModel(
            showLoading = showLoading,
            showError = showError,
            showFragmentError = showFragmentError,
            showSuccessTransfer = showSuccessTransfer,
            showValidateIdentity = showValidateIdentity,
            showCloseAccountError = showCloseAccountError,
            showInvalidOtpError = showInvalidOtpError
        )

        // LiveData.value may only be set on the main thread, hence the switch.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = uiModel
        }
    }

    private suspend fun handleTransferErrors(errors: List<ServerError>) {
        // For example, codes {RateLimit, NeedsPIN} match the first branch, and only a response
        // without any retryable code reaches the NeedsPIN check.
        val errorCodes = errors.map { it.code }.toSet()
        val errorEvent = Event(errors)
        when {
            retryableErrorCodes.intersect(errorCodes).isNotEmpty() -> emitUiModel(showError = errorEvent)
            errors.containsAnyCode(ServerErrorCode.NeedsPIN) -> emitUiModel(showValidateIdentity = Event(NullModel()))
            else -> {
                // Any failure that is neither retryable nor NeedsPIN gets a generic message chosen
                // by send type.
                val errorMessage = if (sendType == SendType.SEND) {
                    stringUtil.getStringWithOptionalParam(R.string.transfer_send_error)
                } else {
                    stringUtil.getStringWithOptionalParam(R.string.transfer_request_error)
                }
                val fragmentErrorMessage = Event(errorMessage)
                emitUiModel(showFragmentError = fragmentErrorMessage)
            }
        }
    }

    fun setupTransfer(
        transferData: TransferData?,
        sendType: SendType,
        transferCurrency: TransferCurrency,
        straightClose: Boolean,
        uuid: String?,
        pin: String?
    ) {
        this.transferData = transferData
        this.sendType = sendType
        this.transferCurrency = transferCurrency
        this.straightClose = straightClose
        this.uuid = uuid
        this.pin = pin
    }

    /**
     * Exposed read-only so that only this class emits models.
     */
    fun getUiModelLiveData(): LiveData<ConfirmTransferUiModel> = uiModelLiveData

    /**
     * A stored success takes priority, which keeps a completed transfer from being posted twice.
     */
    fun resumeTransfer() = viewModelScope.launch(dispatcherProvider.computation) {
        val successData: TransferSuccessData? = savedState[FINISHED_TRANSFER_KEY]

        if (successData == null) {
            // No finished transfer was saved, so a send is started again
            if (sendType == SendType.SEND) {
                submitTransfer()
            }
            return@launch
        }

        // The home widget is refreshed again, because the earlier refresh may have run before the
        // screen was recreated.
        updateHomeWidget()
        val successParam = Event(successData)
        emitUiModel(showSuccessTransfer = successParam)
    }

    /**
     * Carries one-shot signals for the screen. At most one of them is non-null per emit from this
     * class.
     */
    data class ConfirmTransferUiModel(
        val showLoading: Boolean = false,
        val showError: Event<List<ServerError>>? = null,
        val showFragmentError: Event<String>? = null,
        val showSuccessTransfer: Event<TransferSuccessData>? = null,
        val showValidateIdentity: Event<NullModel>? = null,
        val showCloseAccountError: Event<String?>? = null,
        val showInvalidOtpError: Event<ServerError>? = null
    )

    /**
     * Parcelable so it can be stored in SavedStateHandle under FINISHED_TRANSFER_KEY.
     */
    @Parcelize
    data class TransferSuccessData(
        val outgoingTransfer: OutgoingTransfer?,
        val sendType: SendType,
        val straightClose: Boolean = false,
        val currency: TransferCurrency = TransferCurrency.ARS,
        val taskId: String
    ) : Parcelable

    companion object {
        /**
         * Key for the saved success. saveTransferSuccess writes it and resumeTransfer reads it.
         */
        private const val FINISHED_TRANSFER_KEY: String = "FINISHED_TRANSFER_KEY"
    }
}
