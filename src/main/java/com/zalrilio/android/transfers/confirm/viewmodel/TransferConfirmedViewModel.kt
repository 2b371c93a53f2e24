/*
 * Drives the screen shown after a transfer is confirmed. The host first stores the transfer, send
 * type, currency, task id and straightClose flag through setTransferData. Each public action then
 * launches a coroutine on the computation dispatcher, which publishes a brand-new
 * TransferConfirmedUiModel on the main dispatcher through emitUiModel. Because every emission
 * replaces the whole model, any field that is not passed falls back to its default. The UI reacts
 * to one-shot Event fields. When straightClose is set, initView also starts client deletion, and
 * the main button asks for unpair and logout instead of navigating home.
 */
package com.zalrilio.android.transfers.confirm.viewmodel

import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.closeaccount.api.domain.DeleteClientUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.notifications.NotificationParams
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import com.zalrilio.android.transactions.receipt.domain.ReceiptHeader
import com.zalrilio.android.transfers.confirm.domain.dto.ChangeTransferCategory
import com.zalrilio.android.transfers.confirm.domain.repository.TransferRepository
import com.zalrilio.android.transfers.confirm.domain.service.dto.OutgoingTransfer
import com.zalrilio.android.transfers.confirm.domain.usecase.GetTransferReceiptDetailUseCase
import com.zalrilio.android.transfers.confirm.domain.usecase.GetTransferReceiptHeaderUseCase
import com.zalrilio.android.transfers.confirm.mapper.TransferConfirmedMapper
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferConfirmedViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val transferRepository: TransferRepository,
    private val getTransferReceiptDetailUseCase: GetTransferReceiptDetailUseCase,
    private val getTransferReceiptHeaderUseCase: GetTransferReceiptHeaderUseCase,
    private val deleteClientUseCase: DeleteClientUseCase,
    private val transferConfirmedMapper: TransferConfirmedMapper
) : ViewModel() {
    /**
     * The only writer is emitUiModel on the main dispatcher; observers get a read-only view
     * through getUiState.
     */
    private val uiState = MutableLiveData<TransferConfirmedUiModel>()
    fun getUiState(): LiveData<TransferConfirmedUiModel> = uiState
    /**
     * These hold their defaults until setTransferData runs. A null transfer makes initView emit
     * empty amount and receiver strings.
     */
    private var transfer: OutgoingTransfer? = null
    private var straightClose: Boolean = false
    private var taskId:String? = null
    private var sendType: SendType = SendType.SEND
    private var currency: TransferCurrency = TransferCurrency.ARS

    /**
     * Runs in its own coroutine: it emits a loading state first, then replaces it with either a
     * success event or the server errors.
     */
    private fun deleteClient() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showLoading = true)
        val res = deleteClientUseCase.deleteClient()
        if (res is Result.Success)
            emitUiModel(deleteClientSuccess = Event(NullModel()))
        else if (res is Result.Error)
            emitUiModel(showError = Event(res.errors))
    }

    // When the flow must close right away, notify the UI and then delete the client
    private suspend fun emitStraightClose() {
        if (straightClose) {
            emitUiModel(straightClose = Event(NullModel()))
            // deleteClient launches a separate coroutine, so this returns without waiting. The
            // deletion's loading emission then replaces the model that carried the straightClose
            // event.
            deleteClient()
        }
    }

    @Suppress("LongParameterList")
    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        unpairAndLogout: Event<NullModel>? = null,
        showUSDHomeActivity: Event<NotificationParams>? = null,
        showHomeActivity: Event<NotificationParams>? = null,
        showChangeCategoryBottomSheet: Event<NullModel>? = null,
        showSendModel: Event<SendUiModel>? = null,
        deleteClientSuccess: Event<NullModel>? = null,
        straightClose: Event<NullModel>? = null,
        showReceipt: Event<ReceiptUiModel>? = null,
        onChangeCategory: Event<Category>? = null
    ) {
        // Setting LiveData.value needs the main thread, hence the switch. The model is built only
        // from the arguments given, so earlier flags are cleared, and showFragmentError is always
        // left null here.
        withContext(dispatcherProvider.main) {
            uiState.value = TransferConfirmedUiModel(
                showLoading = showLoading,
                showError = showError,
                unpairAndLogout = unpairAndLogout,
                showUSDHomeActivity = showUSDHomeActivity,
                showHomeActivity = showHomeActivity,
                showChangeCategoryBottomSheet = showChangeCategoryBottomSheet,
                showSendModel = showSendModel,
                deleteClientSuccess = deleteClientSuccess,
                straightClose = straightClose,
                showReceipt = showReceipt,
                onChangeCategory = onChangeCategory,
            )
        }
    }

    /**
     * Sends the chosen category with the stored task id. On success it echoes the category back to
     * the UI; on failure it emits the server errors.
     */
    fun changeCategory(category: Category) = viewModelScope.launch(dispatcherProvider.computation) {
        // Without a task id no request is sent and nothing is emitted.
        val currentTaskId = taskId ?: return@launch
        when (val res =
            transferRepository.changeCategory(ChangeTransferCategory(category, currentTaskId))) {
            is Result.Success -> emitUiModel(onChangeCategory = Event(category))
            is Result.Error -> emitUiModel(showError = Event(res.errors))
        }
    }

    /**
     * straightClose takes priority over the currency choice, so such a flow always ends in unpair
     * and logout.
     */
    fun handleBtnClick() = viewModelScope.launch(dispatcherProvider.computation) {
        if (straightClose) {
            emitUiModel(unpairAndLogout = Event(NullModel()))
            return@launch
        }
        // USD sends the home screen an "action" param holding the investments notification url.
        // Any other currency goes home with empty params.
        when (currency) {
            TransferCurrency.USD -> emitUiModel(
                showUSDHomeActivity = Event(
                    NotificationParams(
                        params = hashMapOf("action" to NotificationActionType.INVESTMENTS.url)
                    )
                )
            )

            else -> emitUiModel(showHomeActivity = Event(NotificationParams()))
        }
    }

    fun initView() = viewModelScope.launch(dispatcherProvider.computation) {
        // The amount is divided by 100 before formatting, e.g. 12345 becomes 123.45 and is passed
        // to formatTwoDecimals.
        val amount = transfer?.let { it.amount.div(100.0).formatTwoDecimals() } ?: ""
        // Uses the display name of the first person on the receiving side; no transfer, recipient
        // or person gives an empty string.
        val txtReceiver = transfer?.to?.getPersons()?.firstOrNull()?.getDisplayName() ?: ""
        // Only SEND produces a send model. Other types emit nothing here but still reach the
        // straightClose check.
        when (sendType) {
            SendType.SEND -> {
                emitUiModel(
                    showSendModel = Event(
                        transferConfirmedMapper.buildSendUiModel(
                            currency = currency,
                            name = txtReceiver,
                            receivedAmount = amount
                        )
                    )
                )
            }
            else -> {
                // Do nothing
            }
        }
        // Runs after the send model emission in the same coroutine, so the send model is published
        // first.
        emitStraightClose()
    }

    fun openChangeCategoryBottomSheet() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showChangeCategoryBottomSheet = Event(NullModel()))
    }

    /**
     * Only stores values and emits nothing. It must precede initView, showReceipt, changeCategory
     * and handleBtnClick, which read these fields.
     */
    fun setTransferData(
        transfer: OutgoingTransfer,
        sendType: SendType,
        straightClose: Boolean,
        currency: TransferCurrency,
        taskId: String?
    ) {
        this.transfer = transfer
        this.sendType = sendType
        this.straightClose = straightClose
        this.currency = currency
        this.taskId = taskId
    }

    /**
     * Both use cases receive the stored transfer, which may be null. The header is fetched before
     * the details, in sequence within this coroutine.
     */
    fun showReceipt() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(
            showReceipt = Event(
                ReceiptUiModel(
                    receiptHeader = getTransferReceiptHeaderUseCase.getReceiptHeader(transfer),
                    receiptDetails = getTransferReceiptDetailUseCase.getReceiptDetailItems(transfer)
                )
            )
        )
    }

    /**
     * A full snapshot of the screen state: showLoading is a plain flag, while the other fields
     * wrap one-shot actions in Event.
     */
    data class TransferConfirmedUiModel(
        val showLoading: Boolean = false,
        val showError: Event<List<ServerError>>? = null,
        val showFragmentError: Event<String>? = null,
        val unpairAndLogout: Event<NullModel>? = null,
        val showUSDHomeActivity: Event<NotificationParams>? = null,
        val showHomeActivity: Event<NotificationParams>? = null,
        val showChangeCategoryBottomSheet: Event<NullModel>? = null,
        val showSendModel: Event<SendUiModel>? = null,
        val deleteClientSuccess: Event<NullModel>? = null,
        val straightClose: Event<NullModel>? = null,
        val showReceipt: Event<ReceiptUiModel>? = null,
        val onChangeCategory: Event<Category>? = null
    )

    /**
     * Built by TransferConfirmedMapper from the currency, receiver name and formatted amount.
     */
    data class SendUiModel(
        val textReceiver: Spannable,
        val txtHome: String,
        val isBtnCategoryVisible: Int,
        val isTxtCategory: Int,
    )

    data class ReceiptUiModel(
        val receiptHeader: ReceiptHeader,
        val receiptDetails: List<ReceiptDetailItem>
    )
}
