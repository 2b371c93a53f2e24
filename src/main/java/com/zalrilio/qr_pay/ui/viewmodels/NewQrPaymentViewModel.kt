/*
 * Drives the QR payment screen: each public method starts a coroutine on the computation
 * dispatcher, calls one or more use cases and publishes the outcome as a new QRPaymentUIModel
 * through emitUIModel, which switches to the main dispatcher. State shared between steps lives in
 * configurationDataRepository.data (amount, payment method, installment option, debit card CVV
 * state, validation result), which initUi resets. initUi is called first, and for open orders
 * confirmAmount follows once an amount is entered. confirmPayment and confirmPaymentIntention need
 * a payment method already stored in the repository, or the `!!` throws.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.security.keychain.repository.cvv.usecase.DeleteDebitCardCvvUseCase
import com.zalrilio.android.security.keychain.repository.cvv.usecase.SaveDebitCardCvvUseCase
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.data.api.request.CreatePaymentRequest
import com.zalrilio.qr_pay.data.dto.QrCreatedPaymentDto
import com.zalrilio.qr_pay.domain.models.CongratsItem
import com.zalrilio.qr_pay.domain.models.GetDebitCardPaymentCvvErrorModelUseCase
import com.zalrilio.qr_pay.domain.models.OrderStatus
import com.zalrilio.qr_pay.domain.models.QrErrorModel
import com.zalrilio.qr_pay.domain.models.QrTrackInfo
import com.zalrilio.qr_pay.domain.usecase.CreateQrPaymentUseCase
import com.zalrilio.qr_pay.domain.usecase.GetCongratsModelUseCase
import com.zalrilio.qr_pay.domain.usecase.QrCreateErrorModelUseCase
import com.zalrilio.qr_pay.paymentmethodselection.data.QrPaymentConfigurationRepository
import com.zalrilio.qr_pay.paymentmethodselection.data.dto.debitcard.DebitCardType
import com.zalrilio.qr_pay.paymentmethodselection.domain.GetPaymentMethodForPaymentIntentionUseCase
import com.zalrilio.qr_pay.paymentmethodselection.domain.GetSupportedPaymentMethodsUseCase
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption
import com.zalrilio.qr_pay.paymentmethodselection.domain.paymentmethod.SaveDefaultPaymentMethodUseCase
import com.zalrilio.qr_pay.paymentmethodselection.ui.uimodel.QrPaymentContent
import com.zalrilio.qr_pay.ui.uimodel.QRPaymentUIModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no screen state of its own besides the LiveData; all payment configuration is read from
 * and written to the injected repository.
 */
internal class NewQrPaymentViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil,
    private val createQrPaymentUseCase: CreateQrPaymentUseCase,
    private val qrCreateErrorModelUseCase: QrCreateErrorModelUseCase,
    private val setQrButtonAnimatedEnabled: SetQrButtonAnimatedEnabled,
    private val getSupportedPaymentMethodsUseCase: GetSupportedPaymentMethodsUseCase,
    private val getCongratsModelUseCase: GetCongratsModelUseCase,
    private val getPaymentMethodForPaymentIntentionUseCase: GetPaymentMethodForPaymentIntentionUseCase,
    private val saveDefaultPaymentMethodUseCase: SaveDefaultPaymentMethodUseCase,
    private val saveDebitCardCvvUseCase: SaveDebitCardCvvUseCase,
    private val deleteDebitCardCvvFromKeychainUseCase: DeleteDebitCardCvvUseCase,
    private val getDebitCardPaymentCvvErrorModelUseCase: GetDebitCardPaymentCvvErrorModelUseCase,
    private val configurationDataRepository: QrPaymentConfigurationRepository
) : ViewModel() {
    /**
     * Every emission replaces the whole model, so any field not passed to emitUIModel becomes null
     * in the new value rather than keeping its previous value.
     */
    private val uiModelLiveData = MutableLiveData<QRPaymentUIModel>()
    val uiModel: LiveData<QRPaymentUIModel>
        get() = uiModelLiveData

    private fun isPlasticCard(debitCardPaymentMethod: DebitCardPaymentMethod): Boolean {
        return debitCardPaymentMethod.card.type == DebitCardType.PLASTIC
    }

    /**
     * Used when the order needs a payment intention; unlike showSelectPaymentMethodContent, it
     * shows every returned method without filtering, and turns an empty success list into the
     * generic error.
     */
    private suspend fun showConfirmPaymentIntentionContent(
        paymentMethodsResult: Result<List<PaymentMethodOption>>
    ) {
        when (paymentMethodsResult) {
            is Result.Error -> {
                val errorModel =
                    qrCreateErrorModelUseCase.toErrorModel(paymentMethodsResult.errors)
                // Server errors are mapped by qrCreateErrorModelUseCase, so the user sees the
                // backend's reason rather than the generic message.
                emitUIModel(error = errorModel.toEvent())
            }

            is Result.Success -> {
                val paymentMethodList = paymentMethodsResult.data
                if (paymentMethodList.isEmpty()) {
                    emitUIModel(error = createGenericErrorModel().toEvent())
                } else {
                    emitUIModel(
                        content = QrPaymentContent.ConfirmPaymentIntention(
                            paymentMethods = paymentMethodList,
                            debitCardCvvState = configurationDataRepository.data.debitCardCvvState
                        ),
                        showProcessing = false,
                        showWaitingForPaymentIntention = false
                    )
                }
            }
        }
    }

    /**
     * Shared by initUi, confirmAmount and confirmPaymentIntention, so every path into the
     * selection list applies the same filter and the same empty-list rule.
     */
    private suspend fun showSelectPaymentMethodContent(
        paymentMethodsResult: Result<List<PaymentMethodOption>>
    ) {
        when (paymentMethodsResult) {
            is Result.Error -> {
                val errorModel =
                    qrCreateErrorModelUseCase.toErrorModel(paymentMethodsResult.errors)
                emitUIModel(error = Event(errorModel))
            }

            is Result.Success -> {
                // For example, [debit card, credit card without installment options] becomes
                // [debit card]; if only such credit cards arrive, the list is empty and the
                // generic error is shown.
                val supportedPaymentMethods = paymentMethodsResult.data
                    .filter { isSelectablePaymentMethod(it) }

                if (supportedPaymentMethods.isEmpty()) {
                    emitUIModel(error = createGenericErrorModel().toEvent())
                } else {
                    emitUIModel(
                        content = QrPaymentContent.SelectPaymentMethod(
                            paymentMethods = supportedPaymentMethods,
                            debitCardCvvState = configurationDataRepository.data.debitCardCvvState
                        ),
                        showProcessing = false,
                        showWaitingForPaymentIntention = false
                    )
                }
            }
        }
    }

    /**
     * Runs after the user changes the method or the installment option; it only sets the message
     * and the button state, so content and loading fields are null in this emission.
     */
    private suspend fun showConfigurationValidation() {
        val validationResult = configurationDataRepository.data.validationResult
        val message = validationResult.message
        emitUIModel(
            messageError = message?.let { getStringUtil.getStringWithOptionalParam(it.toInt()) },
            disableButton = validationResult.isValid.not()
        )
    }

    /**
     * Builds a fresh model from the given arguments and sets it on the main dispatcher, since
     * LiveData.value may only be set on the main thread while callers run on the computation
     * dispatcher.
     */
    private suspend fun emitUIModel(
        error: Event<QrErrorModel>? = null,
        successModel: NullModel? = null,
        congratsItems: List<CongratsItem>? = null,
        content: QrPaymentContent? = null,
        showProcessing: Boolean? = null,
        messageError: String? = null,
        disableButton: Boolean? = null,
        showWaitingForPaymentIntention: Boolean? = null
    ) = withContext(dispatcherProvider.main) {
        uiModelLiveData.value = QRPaymentUIModel(
            showError = error,
            showSuccess = congratsItems,
            contentToShow = content,
            showContentLoading = showProcessing,
            messageError = messageError,
            disableButton = disableButton,
            showProcessing = Event(successModel),
            showWaitingForPaymentIntention = showWaitingForPaymentIntention
        )
    }

    /**
     * Used when a request succeeds but leaves nothing the user can pick.
     */
    private fun createGenericErrorModel(): QrErrorModel = QrErrorModel(
        title = getStringUtil.getStringWithOptionalParam(R.string.generic_error_title),
        description = getStringUtil.getStringWithOptionalParam(R.string.generic_error_description)
    )

    /**
     * Methods other than credit cards are always selectable; a credit card is selectable only if
     * it has installment options.
     */
    private fun isSelectablePaymentMethod(paymentMethod: PaymentMethodOption): Boolean =
        paymentMethod !is CreditCardPaymentMethod || paymentMethod.hasInstallmentOptions()

    /**
     * Matches on the raw code value of the invalid-CVV server error.
     */
    private fun isInvalidDebitCardCvvError(serverError: ServerError): Boolean =
        serverError.code == ServerErrorCode.QrInvalidDebitCardCvv.value


    /**
     * If any error reports an invalid CVV and the payment used a debit card, the card's stored CVV
     * is deleted before the error is shown, so the next attempt cannot reuse it. Non-plastic cards
     * then get the dedicated CVV error model, while plastic cards and all other cases get the
     * mapped server errors.
     */
    private suspend fun handlePaymentErrors(
        errors: List<ServerError>,
        usedPaymentMethod: PaymentMethodOption
    ) {
        val hasInvalidDebitCardCvvError = errors.any(::isInvalidDebitCardCvvError)
        val errorModel = if (hasInvalidDebitCardCvvError &&
            usedPaymentMethod is DebitCardPaymentMethod
        ) {
            // The stored CVV was rejected, so it is removed from the keychain
            deleteDebitCardCvvFromKeychainUseCase.deleteCvv(usedPaymentMethod.card.id)
            if (usedPaymentMethod.isNotPlastic) {
                getDebitCardPaymentCvvErrorModelUseCase.buildErrorModel()
            } else {
                qrCreateErrorModelUseCase.toErrorModel(errors)
            }
        } else {
            qrCreateErrorModelUseCase.toErrorModel(errors)
        }
        emitUIModel(error = Event(errorModel))
    }

    /**
     * Runs only after the server accepted the payment, so the chosen method becomes the default
     * and a CVV is kept only once it has been accepted.
     */
    private suspend fun handlePaymentSuccess(
        createdPayment: QrCreatedPaymentDto,
        usedPaymentMethod: PaymentMethodOption
    ) {
        saveDefaultPaymentMethodUseCase.saveDefaultPaymentMethod(usedPaymentMethod)
        // The CVV is persisted only for plastic debit cards and only when the CVV state holds a
        // value.
        if (usedPaymentMethod is DebitCardPaymentMethod && isPlasticCard(usedPaymentMethod)) {
            configurationDataRepository.data.debitCardCvvState.cvvOrNull?.let { cvv ->
                saveDebitCardCvvUseCase.saveCvv(usedPaymentMethod.card.id, cvv.value)
            }
        }
        // Turns off the QR button animation before the congrats items are published.
        setQrButtonAnimatedEnabled(isEnabled = false)
        val congratsModel = getCongratsModelUseCase.buildCongratsItems(
            qrCreatedPaymentDto = createdPayment,
            selectedPaymentMethod = usedPaymentMethod,
            selectedInstallmentOption = configurationDataRepository.data.installmentOption
        )
        emitUIModel(congratsItems = congratsModel)
    }

    /**
     * Emits a processing event first, then builds the request from the repository and routes the
     * result to the error or success handler.
     */
    fun confirmPayment(amount: Long, orderStatus: OrderStatus.Valid) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUIModel(successModel = NullModel())
            // Throws if no payment method has been selected before confirmation.
            val paymentMethod = configurationDataRepository.data.paymentMethod!!
            val createPaymentRequest = CreatePaymentRequest(
                rawQrCode = orderStatus.rawQrCode,
                paymentMethodId = paymentMethod.id,
                installmentsFinancingPlanId = if (paymentMethod is CreditCardPaymentMethod) {
                    // The installment plan is sent only for credit cards; any stored option is
                    // ignored for other methods.
                    configurationDataRepository.data.installmentOption?.id
                } else {
                    null
                },
                amount = if (orderStatus.isOpen) {
                    amount
                } else {
                    null
                },
                debitCardCvv = if (paymentMethod is DebitCardPaymentMethod) {
                    // The CVV is sent only for debit cards and only if one was entered.
                    configurationDataRepository.data.debitCardCvvState.cvvOrNull?.value
                } else {
                    null
                }
            )
            val createdPaymentResult = createQrPaymentUseCase
                .createPayment(
                    createPaymentRequest = createPaymentRequest,
                    trackInfo = QrTrackInfo(
                        orderStatus = orderStatus,
                        paymentType = paymentMethod
                    )
                )
            when (createdPaymentResult) {
                is Result.Error -> handlePaymentErrors(
                    errors = createdPaymentResult.errors,
                    usedPaymentMethod = paymentMethod
                )

                is Result.Success -> handlePaymentSuccess(
                    createdPayment = createdPaymentResult.data,
                    usedPaymentMethod = paymentMethod
                )
            }
        }

    /**
     * Shows loading, clears any configuration left from a previous payment, and then branches:
     * open orders go to the pin pad for amount entry, closed orders fetch methods for the order's
     * total.
     */
    fun initUi(orderStatus: OrderStatus.Valid) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUIModel(showProcessing = true)
            configurationDataRepository.reset()
            // A closed order without a total is queried with an amount of 0.
            val initAmount = orderStatus.totalAmount ?: 0.toLong()
            if (orderStatus.isOpen) {
                emitUIModel(
                    content = QrPaymentContent.PinPad,
                    showProcessing = false
                )
            } else {
                configurationDataRepository.data.amount = initAmount
                val paymentMethodsResult = getSupportedPaymentMethodsUseCase
                    .getSupportedPaymentMethods(
                        rawQrCode = orderStatus.rawQrCode,
                        enabledPaymentMethods = orderStatus.supportedPaymentMethods,
                        paymentAmount = initAmount
                    )
                // Orders that need a payment intention show every method for confirmation; the
                // others show the filtered selection list.
                if (orderStatus.shouldCreatePaymentIntention) {
                    showConfirmPaymentIntentionContent(paymentMethodsResult)
                } else {
                    showSelectPaymentMethodContent(paymentMethodsResult)
                }
            }
        }

    /**
     * Stores the entered amount before the lookup so that later steps read the same value that was
     * used to fetch the methods.
     */
    fun confirmAmount(orderStatus: OrderStatus.Valid, amount: Long) =
        viewModelScope.launch(dispatcherProvider.computation) {
            configurationDataRepository.data.amount = amount
            emitUIModel(showProcessing = true)
            val paymentMethodsResult =
                getSupportedPaymentMethodsUseCase.getSupportedPaymentMethods(
                    rawQrCode = orderStatus.rawQrCode,
                    enabledPaymentMethods = orderStatus.supportedPaymentMethods,
                    paymentAmount = amount
                )
            showSelectPaymentMethodContent(paymentMethodsResult)
        }

    /**
     * Fetches the single method for the intention and shows it as a one-item list; because the
     * list goes through the selection filter, a credit card without installment options ends in
     * the generic error.
     */
    fun confirmPaymentIntention(orderStatus: OrderStatus.Valid) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUIModel(showWaitingForPaymentIntention = true)
            // Throws if no payment method has been stored before the intention is confirmed.
            val paymentMethod = configurationDataRepository.data.paymentMethod!!
            val paymentMethodsResult =
                getPaymentMethodForPaymentIntentionUseCase.getPaymentMethod(
                    rawQrCode = orderStatus.rawQrCode,
                    selectedPaymentMethod = paymentMethod
                )
                    .let {
                        // The single resulting method is shown as a one-item selection list
                        when (it) {
                            is Result.Error -> it
                            is Result.Success -> listOf(it.data).toSuccess()
                        }
                    }
            showSelectPaymentMethodContent(paymentMethodsResult)
        }

    /**
     * Only open orders return to the pin pad; for closed orders the call does nothing.
     */
    fun onEditAmountRequested(orderStatus: OrderStatus.Valid) =
        viewModelScope.launch(dispatcherProvider.computation) {
            if (orderStatus.isOpen) {
                emitUIModel(
                    content = QrPaymentContent.PinPad,
                    showProcessing = false
                )
            }
        }

    /**
     * Installment and method changes both re-run the same validation, so the button state follows
     * the latest repository content.
     */
    fun onInstallmentOptionSelected() = viewModelScope.launch(dispatcherProvider.computation) {
        showConfigurationValidation()
    }

    fun onMethodSelected() = viewModelScope.launch(dispatcherProvider.computation) {
        showConfigurationValidation()
    }

    companion object
}
