/*
 * Drives an amount-entry screen for sending a transfer to a contact. setContactData must run
 * before the other calls, since it stores the contact, account index, amount, currency, tracking
 * source and a fresh transaction id that nearly every other method reads. Most public methods
 * launch a coroutine in viewModelScope and report back through emitUiModel, which posts a whole
 * new EnterAmountUiModel with only the field for that step set. Sending runs
 * checkUserBalanceAndPausedCard, then checkHasPausedDebitCards, then confirmTransfer, and ends
 * either in the close-account dialog or in performTransfer, which sends tracking events and emits
 * the TransferData for the next screen. The GIF, message and position are kept in
 * transferDataObject, filled by handleGifData, onGifSelected and setNote and partly reset by
 * clearTransferData.
 */
package com.zalrilio.android.transfers.enteramount.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactProfileParams
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.account.models.ContactsCurrency
import com.zalrilio.android.core.cards.domain.CheckUserHasCardsPaused
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.appendPinDigit
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.formatAmount
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.enteramount.domain.CheckNewGiphyLabelShownUseCase
import com.zalrilio.android.transfers.enteramount.domain.IsGiphyEnabledUseCase
import com.zalrilio.android.transfers.enteramount.domain.SaveNewGiphyLabelShownUseCase
import com.zalrilio.android.transfers.enteramount.model.ContactInfoModel
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.enteramount.model.TransferData
import com.zalrilio.android.transfers.enteramount.model.TransferDataObject
import com.zalrilio.android.transfers.gif.model.TransactionGif
import com.zalrilio.android.transfers.tracking.TransferEvent
import com.zalrilio.android.transfers.tracking.TransferSender
import com.zalrilio.android.user.domain.usecase.user.CanCreateTransfersRequestUseCase
import com.giphy.sdk.core.models.Media
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The use cases supply balance, hidden-balance mode, paused-card state, Giphy flags and strings;
 * transferSender receives tracking events and uuidGenerator supplies the per-transfer id.
 */
internal class EnterAmountViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val getUserBalanceUseCase: GetAccountBalanceByCurrencyUseCase,
    private val checkUserHasCardsPausedUseCase: CheckUserHasCardsPaused,
    private val canCreateTransferRequest: CanCreateTransfersRequestUseCase,
    private val getStringUtil: GetStringUtil,
    private val contactProfileIntentProvider: IntentProvider<ContactProfileParams>,
    private val checkNewGiphyLabelShownUseCase: CheckNewGiphyLabelShownUseCase,
    private val saveNewGiphyLabelShownUseCase: SaveNewGiphyLabelShownUseCase,
    private val isGiphyEnabledUseCase: IsGiphyEnabledUseCase,
    private val transferSender: TransferSender,
    private val uuidGenerator: UUIDGenerator
) : ViewModel() {

    /**
     * Each emission replaces the previous model wholesale, so any field not passed to emitUiModel
     * reverts to its default (null or false) in the next value the view sees.
     */
    private val uiModelLiveData: MutableLiveData<EnterAmountUiModel> = MutableLiveData()
    /**
     * Holds the GIF id, GIF URL, message and picker position; it survives across emissions and is
     * read when building the picker model, tracking events and TransferData.
     */
    private val transferDataObject = TransferDataObject()
    private var contact: Contact? = null
    /**
     * Index into the contact's accounts list, read by getSelectedAccountName, recordTransferSend
     * and performTransfer and replaced by onPickContact.
     */
    private var accountIndex = 0
    /**
     * When true, the balance check is skipped and confirmTransfer opens the close-account dialog
     * instead of performing the transfer.
     */
    private var straightToCloseAccount = false
    /**
     * Text built by appending keypad input with appendPinDigit; it is shown on screen but is not
     * the value used for the balance check or TransferData.
     */
    private var inputAmount = ""
    /**
     * Amount used for the balance check, tracking (formatted with formatCentsLong) and
     * TransferData; only setContactData and setPrefilledAmount change it.
     */
    private var prefilledAmount: Long = 0
    private var currency: TransferCurrency = TransferCurrency.ARS
    private var note = ""
    /**
     * When null, UserTappedSendTransfer is not sent unless a pin is given, which overwrites it
     * with "closeaccount".
     */
    private var source: String? = null
    /**
     * Stays empty until setContactData generates a UUID; it is passed as the uuid of TransferData.
     */
    private var transactionId = ""

    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showCanTransferSuccess: Event<NullModel>? = null,
        showCanTransferError: Event<TransferErrorUiModel>? = null,
        showHasBalanceToTransferError: Event<NullModel>? = null,
        showContactInfo: Event<ContactInfoModel>? = null,
        showBalanceText: Event<ShowBalanceTextModel>? = null,
        hideButtons: Event<NullModel>? = null,
        showOpenCloseAccountDialog: Event<NullModel>? = null,
        showNextScreen: Event<TransferData>? = null,
        showPickContact: Event<PickContactUiModel>? = null,
        showBankAvatar: Event<String>? = null,
        showGifPickerScreen: Event<GifPickerUiModel>? = null,
        hasGifSelected: Event<GifDataUiModel>? = null,
        showNewGiphyLabel: Event<NullModel>? = null,
        useGiphy: Event<Boolean>? = null,
        loadGif: Media? = null,
        showGifError: Event<NullModel>? = null,
        shouldEnableGifButton: Event<Boolean>? = null,
        inputAmount: String? = null
    ) {
        // Callers mostly run on the computation dispatcher, and LiveData.value may only be set on
        // the main thread, so the switch is required.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = EnterAmountUiModel(
                showLoading, showError,
                showCanTransferSuccess, showCanTransferError,
                showHasBalanceToTransferError, showContactInfo,
                showBalanceText, hideButtons,
                showOpenCloseAccountDialog, showNextScreen,
                showPickContact, showBankAvatar,
                showGifPickerScreen, hasGifSelected,
                showNewGiphyLabel, useGiphy, loadGif,
                showGifError, shouldEnableGifButton, inputAmount
            )
        }
    }

    /**
     * Returns the bank image of the account at accountIndex, not a name; it yields null when the
     * contact has no accounts or the index is out of range, e.g. index 2 on a two-account list.
     */
    private fun getSelectedAccountName(contact: Contact): String? {
        contact.getAccounts()?.forEachIndexed { index, contactAccount ->
            if (index == accountIndex) {
                return contactAccount.getBankImage()
            }
        }
        return null
    }

    /**
     * The field is copied to a local so it can be used as non-null; nothing is emitted when no
     * contact is set.
     */
    private suspend fun emitContactInfo() {
        val selectedContact = contact
        selectedContact?.let {
            emitUiModel(
                showContactInfo = Event(
                    ContactInfoModel(
                        avatar = selectedContact.getAvatar(),
                        bankAvatar = getSelectedAccountName(selectedContact),
                        displayName = selectedContact.getDisplayName(),
                        currencySymbol = currency.symbol()
                    )
                )
            )
        }
    }

    /**
     * A positive prefilled amount goes through parseAmountAsString as one string, e.g. 1500
     * appends "1500" to the current input; otherwise the current input, empty at first, is emitted
     * as is.
     */
    private fun loadInitialAmount() = viewModelScope.launch(dispatcherProvider.computation) {
        if (prefilledAmount > 0) {
            parseAmountAsString(prefilledAmount.toString())
        } else {
            emitUiModel(inputAmount = inputAmount)
        }
    }

    /**
     * Nothing is tracked unless the contact has accounts and accountIndex points at one of them.
     */
    private fun recordTransferSend(pin: String?, amount: Long, sendType: SendType) {
        if (contact?.hasAccounts() == true) {
            contact?.getAccounts()?.getOrNull(accountIndex)?.let { account ->
                val sender = if (account.isSameBank()) "zalrilio" else "other"
                // This local shadows the field; an empty note is reported as "none".
                val note = if (note.isEmpty()) "none" else note

                // A non-empty pin rewrites the source field itself, so it stays "closeaccount" for
                // any later call as well.
                if (!pin.isNullOrEmpty()) {
                    source = "closeaccount"
                }

                source?.let { src ->
                    val event = TransferEvent.UserTappedSendTransfer(
                        source = src,
                        bank = sender,
                        type = sendType.name,
                        multipleAccounts = contact?.hasMultipleAccounts() ?: false,
                        category = note,
                        hasMessage = !transferDataObject.msg.isNullOrEmpty(),
                        hasGif = !transferDataObject.gifId.isNullOrEmpty()
                    )
                    transferSender.send(event)
                }

                // Any currency other than ARS is reported through the USD amount event.
                if (currency == TransferCurrency.ARS) {
                    val arsEvent = TransferEvent.TrackSendTransferAmount(
                        amount.formatCentsLong()
                    )
                    transferSender.send(arsEvent)
                } else {
                    val usdEvent = TransferEvent.TrackSendTransferUSDAmount(
                        amount.formatCentsLong()
                    )
                    transferSender.send(usdEvent)
                }
            }
        }
    }

    private suspend fun showLoading() {
        emitUiModel(showLoading = true)
    }

    /**
     * Emits the Giphy flag so the view can show or hide GIF features.
     */
    fun checkGiphyIsEnabled() = viewModelScope.launch(dispatcherProvider.computation) {
        isGiphyEnabledUseCase.isGiphyEnabled().let {
            emitUiModel(useGiphy = Event(it))
        }
    }

    /**
     * Loading is shown first. A successful result of true emits the paused-cards error; false or
     * null continues to confirmTransfer; a failed lookup emits the server errors.
     */
    fun checkHasPausedDebitCards(sendType: SendType) = viewModelScope.launch(dispatcherProvider.computation) {
        showLoading()
        when (val result = checkUserHasCardsPausedUseCase()) {
            is com.zalrilio.android.core.data.Result.Success -> {
                if (result.data == true) {
                    emitUiModel(
                        showCanTransferError = Event(
                            TransferErrorUiModel(
                                title = R.string.transfer_cards_paused_title,
                                subtitle = R.string.transfer_cards_paused_subtitle,
                                currency
                            )
                        )
                    )
                } else {
                    confirmTransfer(sendType)
                }
            }
            is com.zalrilio.android.core.data.Result.Error -> {
                emitUiModel(showError = Event(result.errors))
            }
        }
    }

    /**
     * The label is emitted only when Giphy is enabled and the stored flag says it was never shown;
     * the flag is saved right after, so the label appears once.
     */
    fun checkShowNewLabel() = viewModelScope.launch(dispatcherProvider.computation) {
        val isGiphyEnabled = isGiphyEnabledUseCase.isGiphyEnabled()
        if (isGiphyEnabled.not()) return@launch
        val alreadyShown = checkNewGiphyLabelShownUseCase.isGiphyLabelShown()
        if (alreadyShown.not()) {
            emitUiModel(showNewGiphyLabel = Event(NullModel()))
            saveNewGiphyLabelShownUseCase.saveGiphyLabelShown()
        }
    }

    /**
     * Compares prefilledAmount, not the typed inputAmount, with the balance for the current
     * currency. For example, 5000 against a balance of 4000 emits the balance error unless
     * straightToCloseAccount is set, while an equal amount passes. A failed lookup emits the same
     * balance error and stops.
     */
    fun checkUserBalanceAndPausedCard(sendType: SendType) = viewModelScope.launch(dispatcherProvider.computation) {
        val balance = when (val result = getUserBalanceUseCase.getAccountBalanceByCurrency(currency)) {
            is com.zalrilio.android.core.data.Result.Success -> result.data as Long
            is com.zalrilio.android.core.data.Result.Error -> {
                emitUiModel(showHasBalanceToTransferError = Event(NullModel()))
                return@launch
            }
        }
        if (prefilledAmount > balance && !straightToCloseAccount) {
            emitUiModel(showHasBalanceToTransferError = Event(NullModel()))
        } else {
            checkHasPausedDebitCards(sendType)
        }
    }

    /**
     * The close-account path waits for the dialog; otherwise the transfer goes ahead with no pin.
     */
    fun confirmTransfer(sendType: SendType) = viewModelScope.launch(dispatcherProvider.computation) {
        if (straightToCloseAccount) {
            emitUiModel(showOpenCloseAccountDialog = Event(NullModel()))
        } else {
            performTransfer(null, sendType)
        }
    }

    // Starts the balance lookup in its own coroutine and returns without waiting for it
    suspend fun getBalanceText() = viewModelScope.launch(dispatcherProvider.computation) {
        // Hidden mode is read first so the shown amount is either the placeholder string or the
        // formatted balance; a failed balance lookup emits the balance error event used by the
        // send check.
        val isBalanceHidden = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated()
        when (val result = getUserBalanceUseCase.getAccountBalanceByCurrency(currency)) {
            is com.zalrilio.android.core.data.Result.Success -> {
                emitUiModel(
                    showBalanceText = Event(
                        ShowBalanceTextModel(
                            balanceResource = if (currency == TransferCurrency.ARS) R.string.transfer_available_balance_ars else R.string.transfer_available_balance_usd,
                            symbol = currency.name,
                            amount = if (isBalanceHidden) {
                                getStringUtil.getStringWithOptionalParam(CoreR.string.hidden_balance_amount)
                            } else {
                                // The balance result is cast to Long before formatting.
                                formatAmount(result.data as Long)
                            }
                        )
                    )
                )
            }
            is com.zalrilio.android.core.data.Result.Error -> {
                emitUiModel(showHasBalanceToTransferError = Event(NullModel()))
            }
        }
    }

    /**
     * Exposes the stream read-only so only this class can post models.
     */
    fun getUiModel(): LiveData<EnterAmountUiModel> = uiModelLiveData

    /**
     * Runs on the main dispatcher; it only tells the view to hide its buttons.
     */
    fun handleBackPressed() = viewModelScope.launch(dispatcherProvider.main) {
        emitUiModel(hideButtons = Event(NullModel()))
    }

    /**
     * With no GIF chosen yet, the picker gets position -1 and an empty message.
     */
    fun handleEmptyGifClick() = viewModelScope.launch(dispatcherProvider.main) {
        emitUiModel(
            showGifPickerScreen = Event(
                GifPickerUiModel(
                    transferDataObject.position ?: -1,
                    transferDataObject.msg ?: "",
                    currency
                )
            )
        )
    }

    /**
     * A null Intent is ignored. String extras overwrite stored values only when present, but
     * position is always overwritten, with -1 when the extra is missing. Any position other than
     * -1 counts as a selected GIF, and a missing "ratio" falls back to 1.4.
     */
    fun handleGifData(data: Intent?) = viewModelScope.launch(dispatcherProvider.main) {
        if (data != null) {
            data.getStringExtra(TransactionGif.TAG)?.let {
                transferDataObject.gifId = it
            }
            data.getStringExtra("GIF")?.let {
                transferDataObject.gifUrl = it
            }
            data.getStringExtra("MSG")?.let {
                transferDataObject.msg = it
            }
            transferDataObject.position = data.getIntExtra("position", -1)
            val hasGifSelected = transferDataObject.position != null && transferDataObject.position != -1
            val ratio = data.getFloatExtra("ratio", 1.4f)
            emitUiModel(
                hasGifSelected = Event(
                    GifDataUiModel(
                        hasGifSelected,
                        transferDataObject.msg,
                        transferDataObject.gifUrl,
                        ratio
                    )
                )
            )
        }
    }

    /**
     * emitContactInfo finishes before the next call, but getBalanceText, checkGiphyIsEnabled and
     * loadInitialAmount each launch their own coroutine, so their emissions can arrive in any
     * order.
     */
    fun initView() = viewModelScope.launch(dispatcherProvider.computation) {
        emitContactInfo()
        getBalanceText()
        checkGiphyIsEnabled()
        loadInitialAmount()
    }

    /**
     * The GIF button is re-enabled first, even for null media. Media without a fixed-height webP
     * URL emits an error and leaves the stored GIF data unchanged; otherwise the URL, id and a
     * fixed position of 5 are stored.
     */
    fun onGifSelected(media: Media?) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(shouldEnableGifButton = Event(true))
        media?.let {
            val gifNullable = media.images.fixedHeight?.webPUrl
            if (gifNullable == null) {
                emitUiModel(showGifError = Event(NullModel()))
                return@launch
            }
            transferDataObject.gifUrl = gifNullable
            transferDataObject.gifId = media.id
            transferDataObject.position = 5
            emitUiModel(loadGif = media)
        }
    }

    /**
     * Selects the account whose effective CBU equals the Intent's "accountData" extra; no match or
     * a null Intent leaves accountIndex unchanged.
     */
    fun onPickContact(intent: Intent?) = viewModelScope.launch(dispatcherProvider.computation) {
        contact?.getAccounts()?.let { accounts ->
            val account = accounts.firstOrNull { it.getEffectiveCbu() == intent?.getStringExtra("accountData") }
            account?.let { accountSelected ->
                contact?.getAccounts()?.let {
                    // The match comes from the same list, so indexOf finds it.
                    accountIndex = it.indexOf(accountSelected)
                    emitUiModel(showBankAvatar = Event(accountSelected.getBankImage()))
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine, and the new input text is emitted after appending.
     */
    fun parseAmountAsString(itemValue: String) = viewModelScope.launch(dispatcherProvider.computation) {
        inputAmount = inputAmount.appendPinDigit(itemValue)
        emitUiModel(inputAmount = inputAmount)
    }

    /**
     * Tracking runs before the next-screen model is built, so a non-empty pin has already set
     * source. With Giphy enabled the GIF URL is sent, otherwise the GIF id; contactAccount is null
     * when accountIndex is out of range.
     */
    fun performTransfer(pin: String? = null, sendType: SendType) = viewModelScope.launch(dispatcherProvider.computation) {
        recordTransferSend(pin, prefilledAmount, sendType)

        val isGiphyEnabled = isGiphyEnabledUseCase.isGiphyEnabled()
        val gif = if (isGiphyEnabled) transferDataObject.gifUrl else transferDataObject.gifId

        emitUiModel(
            showNextScreen = Event(
                TransferData(
                    amount = prefilledAmount,
                    contactAccount = contact?.getAccounts()?.getOrNull(accountIndex),
                    cuitCuil = contact?.getCuitCuil(),
                    contactAvatar = contact?.getAvatar(),
                    category = note,
                    message = transferDataObject.msg,
                    gif = gif,
                    sendType = sendType,
                    uuid = transactionId,
                    straightClose = straightToCloseAccount,
                    currency = currency,
                    pin = pin
                )
            )
        )
    }

    /**
     * The message is kept; only the GIF and its position are cleared.
     */
    fun clearTransferData() {
        transferDataObject.gifUrl = null
        transferDataObject.gifId = null
        transferDataObject.position = null
    }

    /**
     * Each call replaces all stored transfer parameters and generates a new transactionId;
     * inputAmount and transferDataObject are left as they were.
     */
    fun setContactData(
        contact: Contact?,
        accountIndex: Int,
        prefilledAmount: Long,
        straightToCloseAccount: Boolean,
        currency: TransferCurrency,
        source: String?
    ) {
        this.contact = contact
        this.accountIndex = accountIndex
        this.straightToCloseAccount = straightToCloseAccount
        this.prefilledAmount = prefilledAmount
        this.currency = currency
        this.source = source
        this.transactionId = uuidGenerator.generateUuid().toString()
    }

    /**
     * Stores the text as the message in transferDataObject, not in the note field, so it reaches
     * the GIF picker, TransferData and the hasMessage tracking flag.
     */
    fun setNote(message: String) {
        transferDataObject.msg = message
    }

    /**
     * Changes the amount checked against the balance and sent in TransferData; the shown
     * inputAmount is not updated.
     */
    fun setPrefilledAmount(newAmount: Long) {
        prefilledAmount = newAmount
    }

    /**
     * Nothing is emitted without a contact. The currency is mapped by enum name, so
     * ContactsCurrency must have a constant with the same name or valueOf throws.
     */
    fun showPickContactProfile() = viewModelScope.launch(dispatcherProvider.computation) {
        contact?.let {
            PickContactUiModel(
                showPickContactProvider = contactProfileIntentProvider,
                showContactData = ContactProfileParams(it, ContactsCurrency.valueOf(currency.name))
            ).apply {
                emitUiModel(showPickContact = Event(this))
            }
        }
    }

    /**
     * Each non-null field is one instruction for the view; the view acts on whichever fields a
     * given emission set.
     */
    data class EnterAmountUiModel(
        val showLoading: Boolean = false,
        val showError: Event<List<ServerError>>? = null,
        val showCanTransferSuccess: Event<NullModel>? = null,
        val showCanTransferError: Event<TransferErrorUiModel>? = null,
        val showHasBalanceToTransferError: Event<NullModel>? = null,
        val showContactInfo: Event<ContactInfoModel>? = null,
        val showBalanceText: Event<ShowBalanceTextModel>? = null,
        val hideButtons: Event<NullModel>? = null,
        val showOpenCloseAccountDialog: Event<NullModel>? = null,
        val showNextScreen: Event<TransferData>? = null,
        val showPickContact: Event<PickContactUiModel>? = null,
        val showBankAvatar: Event<String>? = null,
        val showGifPickerScreen: Event<GifPickerUiModel>? = null,
        val hasGifSelected: Event<GifDataUiModel>? = null,
        val showNewGiphyLabel: Event<NullModel>? = null,
        val useGiphy: Event<Boolean>? = null,
        val loadGif: Media? = null,
        val showGifError: Event<NullModel>? = null,
        val shouldEnableGifButton: Event<Boolean>? = null,
        val inputAmount: String? = null
    )

    /**
     * Title and subtitle are string resource ids.
     */
    data class TransferErrorUiModel(
        val title: Int,
        val subtitle: Int,
        val currency: TransferCurrency
    )

    /**
     * balanceResource is a string resource id chosen by currency; symbol holds the currency enum
     * name, not its symbol.
     */
    data class ShowBalanceTextModel(
        val balanceResource: Int,
        val symbol: String,
        val amount: String
    )

    /**
     * A position of -1 means no GIF has been picked yet.
     */
    data class GifPickerUiModel(
        val position: Int,
        val message: String,
        val currency: TransferCurrency
    )

    data class PickContactUiModel(
        val showPickContactProvider: IntentProvider<ContactProfileParams>,
        val showContactData: ContactProfileParams
    )

    /**
     * aspectRatio comes from the "ratio" extra, or 1.4 when it is missing.
     */
    data class GifDataUiModel(
        val hasGifSelected: Boolean,
        val message: String?,
        val gifUrl: String?,
        val aspectRatio: Float
    )

}
