/*
 * Backs the detail screen of one payment link: the caller hands in a link with setPaymentLink,
 * then drives the screen through loadInitialData, onItemSelected and performAction, each of which
 * launches on the computation dispatcher. The link is held in a lateinit field, so setPaymentLink
 * must run before any of those calls or before buildReceiptItems, or the first read throws. Screen
 * state goes out on uiLiveData and the results of the cancel or refund calls go out on
 * actionLiveData. Both are written only on the main dispatcher. A confirmation alert raised by
 * onItemSelected carries its option back to performAction, which then calls the repository.
 */
package com.zalrilio.android.pymespaymentslink.home.viewmodel

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.formatDateLong
import com.zalrilio.android.core.util.formatDateTime
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.creation.domain.mapper.PymesCreationMapper
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentLinkConfiguration
import com.zalrilio.android.pymespaymentslink.home.data.repository.PymesPaymentLinkRepository
import com.zalrilio.android.pymespaymentslink.home.data.usecase.GetOptionListUseCase
import com.zalrilio.android.pymespaymentslink.home.model.AlertUiModel
import com.zalrilio.android.pymespaymentslink.home.model.DataItem
import com.zalrilio.android.pymespaymentslink.home.model.PaymentDetailUiModel
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLink
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLinkStatus
import com.zalrilio.android.pymespaymentslink.home.model.PymesDetailOption
import com.zalrilio.android.pymespaymentslink.tracking.amplitude.PaymentLinkEvent
import com.zalrilio.android.pymespaymentslink.tracking.amplitude.PaymentLinkSender
import com.zalrilio.android.transactions.receipt.domain.ReceiptDetailItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is used only to resolve string resources for the receipt rows: the payment method
 * name and the status title.
 */
class PymesLinkDetailViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getOptionListUseCase: GetOptionListUseCase,
    private val pymesPaymentLinkRepository: PymesPaymentLinkRepository,
    private val mapper: PymesCreationMapper,
    private val context: Context,
    private val paymentLinkSender: PaymentLinkSender,
) : ViewModel() {
    /**
     * Every emission replaces the whole state, and fields not passed are reset to null, so each
     * navigation, alert or receipt request arrives as a one-shot Event in its own model.
     */
    private val _uiLiveData: MutableLiveData<PaymentDetailUiModel> = MutableLiveData()
    val uiLiveData: LiveData<PaymentDetailUiModel>
        get() = _uiLiveData

    /**
     * Carries only repository outcomes (deleted, refunded or server errors), kept apart from
     * screen state so an error does not wipe the shown detail.
     */
    private val _actionLiveData: MutableLiveData<PaymentDetailActionUiModel> = MutableLiveData()
    val actionLiveData: LiveData<PaymentDetailActionUiModel>
        get() = _actionLiveData

    /**
     * Reading this before setPaymentLink has stored a non-null link throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentLink: PaymentLink

    /**
     * Cancels by id. On success it first sends the deleted tracking event, then emits the link as
     * a deleted item. Unlike refund, the local status is left unchanged. On failure the server
     * errors are emitted instead.
     */
    private suspend fun cancelPaymentLink() {
        when (val result = pymesPaymentLinkRepository.cancelPayment(paymentLink.id)) {
            is Result.Success -> {
                paymentLinkSender.send(PaymentLinkEvent.TrackPaymentLinkDeleted)
                emitActionUiModel(
                    deleted = Event(DataItem.PaymentLinkItem(paymentLink)),
                )
            }
            is Result.Error -> {
                emitActionUiModel(
                    showErrors = Event(result.errors),
                )
            }
        }
    }

    private suspend fun refundPaymentLink() {
        when (val result = pymesPaymentLinkRepository.refundPayment(paymentLink.id)) {
            is Result.Success -> {
                // The status is changed in place on the held object, so the emitted item and later
                // reads such as the receipt status row see REFUNDED without reloading.
                paymentLink.also { it.status = PaymentLinkStatus.REFUNDED }
                emitActionUiModel(
                    refunded = Event(DataItem.PaymentLinkItem(paymentLink)),
                )
            }
            is Result.Error -> {
                emitActionUiModel(showErrors = Event(result.errors))
            }
        }
    }

    private suspend fun emitActionUiModel(
        showErrors: Event<List<ServerError>>? = null,
        deleted: Event<DataItem.PaymentLinkItem>? = null,
        refunded: Event<DataItem.PaymentLinkItem>? = null,
    ) {
        // LiveData.value may only be set on the main thread, and callers run on the computation
        // dispatcher, so the write switches context here.
        withContext(dispatcherProvider.main) {
            _actionLiveData.value = PaymentDetailActionUiModel(
                showErrors = showErrors,
                deleted = deleted,
                refunded = refunded,
            )
        }
    }

    /**
     * Emits a loading state with every event cleared, which shows a spinner before the detail is
     * built.
     */
    private suspend fun refreshUi() {
        updateUi(
            showLoading = true,
            showServerErrors = null,
            generateLink = null,
            showSuccess = null,
            showAlert = null,
            seeMore = null,
            showReceipt = null,
        )
    }

    /**
     * Every parameter defaults to empty, so callers must pass each event they want shown. Anything
     * left out is cleared from the screen.
     */
    @VisibleForTesting
    internal suspend fun updateUi(
        showLoading: Boolean = false,
        showServerErrors: Event<List<ServerError>>? = null,
        generateLink: Event<PaymentLink>? = null,
        showSuccess: Event<DetailUiModel>? = null,
        showAlert: Event<AlertUiModel>? = null,
        seeMore: Event<PaymentDetail>? = null,
        showReceipt: Event<List<ReceiptDetailItem>>? = null,
    ) {
        withContext(dispatcherProvider.main) {
            _uiLiveData.value = PaymentDetailUiModel(
                showLoading = showLoading,
                showServerErrors = showServerErrors,
                generateLink = generateLink,
                showSuccess = showSuccess,
                showAlert = showAlert,
                seeMore = seeMore,
                showReceipt = showReceipt,
            )
        }
    }

    fun setPaymentLink(paymentLink: PaymentLink?) {
        // A null argument is ignored, so any earlier link stays. If none was set, the field stays
        // uninitialized.
        paymentLink?.let {
            this.paymentLink = it
        }
    }

    /**
     * Builds the receipt rows. Description, link and amount always come first, optional rows
     * follow, and status is always last. For example, with a payment date, a method, 3
     * installments and no payment id, the order is description, link, date, amount, method, "3",
     * status. With none of the optional values it is description, link, amount, status.
     */
    fun buildReceiptItems() = mutableListOf(
        ReceiptDetailItem(
            titleRes = R.string.pymes_link_receipt_description_title,
            body = paymentLink.description,
            icon = CoreR.drawable.ic_receipt_detail,
        ),
        ReceiptDetailItem(
            titleRes = R.string.pymes_link_receipt_link_title,
            body = paymentLink.link,
            icon = CoreR.drawable.ic_receipt_detail,
        ),
        ReceiptDetailItem(
            titleRes = CoreR.string.receipt_amount_title,
            body = paymentLink.totalPaid.formatCurrencyWithSymbol(),
            icon = CoreR.drawable.ic_receipt_amount
        )
    ).apply {
        paymentLink.paymentDate?.also {
            // Index 2 places the date between the link row and the amount row, not at the end.
            add(
                2,
                ReceiptDetailItem(
                    titleRes = R.string.pymes_link_receipt_payment_date_title,
                    body = formatDateTime(it),
                    icon = CoreR.drawable.ic_receipt_date,
                )
            )
        }

        paymentLink.selectedPaymentMethod?.also {
            add(
                ReceiptDetailItem(
                    titleRes = R.string.pymes_link_receipt_payment_method_title,
                    body = context.getString(it.idRes),
                    icon = CoreR.drawable.ic_receipt_detail,
                )
            )
        }

        // Installment counts of zero or less add no row.
        if (paymentLink.selectedInstallments > 0) {
            add(
                ReceiptDetailItem(
                    titleRes = R.string.pymes_link_receipt_installments_title,
                    body = "${paymentLink.selectedInstallments}",
                    icon = CoreR.drawable.ic_receipt_detail,
                )
            )
        }

        paymentLink.decidirPaymentId?.also {
            add(
                ReceiptDetailItem(
                    titleRes = R.string.pymes_link_receipt_payment_id_title,
                    body = it,
                    icon = CoreR.drawable.ic_receipt_id,
                )
            )
        }

        // Status title is resolved from the link's current status, so it reflects an in-place
        // refund.
        add(
            ReceiptDetailItem(
                titleRes = R.string.pymes_link_receipt_status_title,
                body = context.getString(paymentLink.status.title),
                icon = CoreR.drawable.ic_receipt_detail,
            )
        )
    }

    /**
     * Both emissions run in order in the same coroutine: first loading, then the detail with
     * loading switched off.
     */
    fun loadInitialData() = viewModelScope.launch(dispatcherProvider.computation) {
        refreshUi()
        updateUi(
            showLoading = false,
            showSuccess = Event(
                with(paymentLink) {
                    // createdAt is formatted in local time (utc = false), and the option list
                    // offered depends on the link's status.
                    DetailUiModel(
                        avatar = R.drawable.ic_payment_link_avatar,
                        price = price,
                        description = description,
                        createdAt = formatDateLong(createdAt, utc = false),
                        itemList = getOptionListUseCase.getOptionList(status),
                    )
                }
            ),
            showServerErrors = null,
            generateLink = null,
            showAlert = null,
            seeMore = null,
            showReceipt = null,
        )
    }

    fun onItemSelected(pymesDetailOption: PymesDetailOption) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (pymesDetailOption) {
                // The duplicated tracking event is sent before the link is handed to the screen to
                // start a new one from it.
                PymesDetailOption.GENERATE_LINK -> {
                    paymentLinkSender.send(PaymentLinkEvent.TrackPaymentLinkDuplicated)
                    updateUi(
                        generateLink = Event(paymentLink),
                        showLoading = false,
                        showSuccess = null,
                        showServerErrors = null,
                        showAlert = null,
                        seeMore = null,
                        showReceipt = null,
                    )
                }
                PymesDetailOption.SEE_MORE -> {
                    // The mapper turns the link into a creation configuration so the see-more
                    // screen can show how it was set up.
                    val item = PaymentDetail(
                        config = mapper.createConfiguration(paymentLink),
                        link = paymentLink.link,
                    )
                    updateUi(
                        seeMore = Event(item),
                        generateLink = null,
                        showLoading = false,
                        showSuccess = null,
                        showServerErrors = null,
                        showAlert = null,
                        showReceipt = null,
                    )
                }
                // Receipt rows are built on the computation dispatcher and only the finished list
                // is posted.
                PymesDetailOption.SEE_RECEIPT -> {
                    updateUi(
                        seeMore = null,
                        generateLink = null,
                        showLoading = false,
                        showSuccess = null,
                        showServerErrors = null,
                        showAlert = null,
                        showReceipt = Event(buildReceiptItems()),
                    )
                }
                // This only asks for confirmation. The refund itself runs when the screen calls
                // performAction with the option carried in the alert.
                PymesDetailOption.MONEY_BACK -> {
                    updateUi(
                        showAlert = Event(
                            AlertUiModel(
                                message = R.string.pymes_link_refund_alert_message,
                                option = PymesDetailOption.MONEY_BACK,
                                positiveText = R.string.pymes_link_refund_alert_positive,
                                negativeText = R.string.cancel,
                                title = R.string.pymes_link_alert_title,
                            )
                        ),
                        generateLink = null,
                        showLoading = false,
                        showSuccess = null,
                        showServerErrors = null,
                        seeMore = null,
                        showReceipt = null,
                    )
                }
                // Same confirmation pattern as MONEY_BACK, and a confirmed DELETE leads to
                // cancelPaymentLink.
                PymesDetailOption.DELETE -> {
                    updateUi(
                        showAlert = Event(
                            AlertUiModel(
                                message = R.string.pymes_link_delete_alert_message,
                                option = PymesDetailOption.DELETE,
                                positiveText = R.string.pymes_link_delete_alert_positive,
                                negativeText = R.string.cancel,
                                title = R.string.pymes_link_alert_title,
                            )
                        ),
                        generateLink = null,
                        showLoading = false,
                        showSuccess = null,
                        showServerErrors = null,
                        seeMore = null,
                        showReceipt = null,
                    )
                }
                else -> { /* do nothing */ }
            }
        }

    /**
     * Only DELETE cancels; every other option, whatever it is, goes to refundPaymentLink.
     */
    fun performAction(option: PymesDetailOption) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (option) {
                PymesDetailOption.DELETE -> cancelPaymentLink()
                else -> refundPaymentLink()
            }
        }

    companion object {}

    /**
     * As emitted by emitActionUiModel, exactly one of these fields is set per emission.
     */
    data class PaymentDetailActionUiModel(
        val showErrors: Event<List<ServerError>>? = null,
        val deleted: Event<DataItem.PaymentLinkItem>? = null,
        val refunded: Event<DataItem.PaymentLinkItem>? = null,
    )

    /**
     * The price stays a raw Long for the screen to format, while createdAt arrives already
     * formatted as text.
     */
    data class DetailUiModel(
        val avatar: Int,
        val price: Long,
        val description: String,
        val createdAt: String,
        val itemList: List<PymesDetailOption>,
    )

    /**
     * Pairs the rebuilt configuration with the link's URL for the see-more screen.
     */
    data class PaymentDetail(
        val config: PymesPaymentLinkConfiguration,
        val link: String,
    )
}
