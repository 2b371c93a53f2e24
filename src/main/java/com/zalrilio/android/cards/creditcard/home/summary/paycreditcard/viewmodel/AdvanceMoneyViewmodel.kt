/*
 * Holds the sheet state as one LiveData value that is rebuilt in full on every change. init stores
 * the context and shows a loading state, then loads the ARS balance and the card's current debt
 * into fields that onInput passes to the validator, so inputs arriving before init finishes are
 * validated with a null balance and debt. onSlideToConfirm submits the amount and turns the
 * outcome into server errors, an input message or a success state. Loading and payment run on io,
 * validation runs on computation, and every state is set from the main dispatcher.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.card.models.CurrencyCard
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardCurrentDebtDto
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.summary.data.dto.PerformPaymentsParamsDto
import com.zalrilio.android.cards.creditcard.home.summary.domain.PayCreditCardUseCase
import com.zalrilio.android.cards.creditcard.home.summary.domain.ValidateCreditCardPaymentAmountUseCase
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.CreditCardPaymentAmountValidationInfo
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.AdvanceMoneySuccessModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.AdvanceMoneyUiModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.TypeOfMoneyAdvancementContext
import com.zalrilio.android.cards.creditcard.paysummary.uimodel.PaymentAmount
import com.zalrilio.android.core.context.account.AccountRepository
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the manual amount sheet used to pay the credit card or to advance money to it. The
 * amount is checked against the ARS account balance and, for payments, against the current debt
 * before the slider is offered.
 */
class AdvanceMoneyViewmodel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val accountRepository: AccountRepository,
    private val getCreditCardAccountUsecase: GetCreditCardAccountUsecase,
    private val payCreditCardUseCase: PayCreditCardUseCase,
    private val validateCreditCardPaymentAmountUseCase: ValidateCreditCardPaymentAmountUseCase,
    private val getStringUtil: GetStringUtil,
) : ViewModel() {

    /**
     * Each emit replaces the whole model, so anything a call does not pass comes out null rather
     * than being carried over from the last state.
     */
    private val mutableUiModel = MutableLiveData<AdvanceMoneyUiModel>()
    val uiModel: LiveData<AdvanceMoneyUiModel> = mutableUiModel

    /**
     * Stays ADVANCEMENT until init runs; the title, the validator and the payment call all read
     * it.
     */
    private var advancementContext: TypeOfMoneyAdvancementContext = TypeOfMoneyAdvancementContext.ADVANCEMENT
    private var paymentAmount: PaymentAmount? = null
    /**
     * Null until init loads it; passed as it is to the validator on each input.
     */
    private var accountBalance: Long? = null
    /**
     * Null until init runs, and it stays null when the card account flow's first value has no
     * data.
     */
    private var currentDebt: CreditCardCurrentDebtDto? = null

    fun init(
        paymentAmount: PaymentAmount?,
        advancementContext: TypeOfMoneyAdvancementContext,
    ) = viewModelScope.launch(dispatcherProvider.io) {
        this@AdvanceMoneyViewmodel.paymentAmount = paymentAmount
        this@AdvanceMoneyViewmodel.advancementContext = advancementContext
        val title = getTitle(advancementContext)
        emitUiModel(showTitle = title, showLoading = true)

        // On an account error init stops here, showing the title and the errors; balance and debt
        // are not touched.
        val account = when (val accountResult = accountRepository.getAccountByCurrency(CurrencyCard.ARS)) {
            is Result.Error -> {
                emitUiModel(showTitle = title, showLoading = false, showError = accountResult.errors)
                return@launch
            }
            is Result.Success -> accountResult.data
        }
        accountBalance = account.balance
        // Only the first emission of the account flow is awaited, so later changes to the debt are
        // not seen.
        currentDebt = getCreditCardAccountUsecase.getCreditCardAccount().first().data?.currentDebt

        // When no PaymentAmount was passed, showForcedInput is null and nothing is pushed into the
        // input; otherwise its amount in cents is.
        emitUiModel(
            showTitle = title,
            showSavingsAccountLabel = getStringUtil.getStringWithOptionalParam(
                R.string.advance_money_available_balance,
                account.balance.formatCurrencyWithSymbol(),
            ),
            showLoading = false,
            showSlideToConfirm = false,
            showForcedInput = paymentAmount?.amountInCents,
        )
    }

    /**
     * Each call replaces the whole state, so the balance label set by init is not part of the new
     * state.
     */
    fun onInput(amountInCents: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        val validation = validateCreditCardPaymentAmountUseCase.validateAmount(
            CreditCardPaymentAmountValidationInfo(
                accountBalance = accountBalance,
                paymentType = advancementContext,
                currentDebt = currentDebt,
            ),
            amountInCents,
        )
        // The slide shows only when the validator accepts and the amount is above zero, so 0 never
        // enables it. A validator message becomes the input error text, and no message leaves the
        // error null.
        emitUiModel(
            showTitle = getTitle(advancementContext),
            showSlideToConfirm = validation.isValid && amountInCents > 0,
            showInputError = validation.message?.let { getStringUtil.getStringWithOptionalParam(it) },
        )
    }

    fun onSlideToConfirm(amountInCents: Long) = viewModelScope.launch(dispatcherProvider.io) {
        val title = getTitle(advancementContext)
        // Payment loading is set before the call and cleared by each outcome below.
        emitUiModel(showTitle = title, showPaymentLoading = true)
        val result = payCreditCardUseCase.payCreditCard(
            advancementContext,
            amountInCents,
            PerformPaymentsParamsDto.PaymentOption.CUSTOM,
        )
        // A successful call can still report too little money in the account, which is shown as an
        // input error rather than a server error.
        when (result) {
            is Result.Error -> emitUiModel(
                showTitle = title,
                showPaymentLoading = false,
                showError = result.errors,
            )
            is Result.Success -> when (result.data) {
                PayCreditCardUseCase.AdvanceMoneyResults.NOT_ENOUGH_MONEY_IN_ACCOUNT -> emitUiModel(
                    showTitle = title,
                    showPaymentLoading = false,
                    showInputError = getStringUtil.getStringWithOptionalParam(R.string.p4),
                )
                // The success model carries the context, so its consumer can tell a payment from
                // an advancement.
                PayCreditCardUseCase.AdvanceMoneyResults.PAYMENT_SUCCESFULL -> emitUiModel(
                    showTitle = title,
                    showPaymentLoading = false,
                    showSuccessAndHideBottomSheet = AdvanceMoneySuccessModel(advancementContext),
                )
            }
        }
    }

    /**
     * The when is an expression over the enum, so adding a context value fails compilation here
     * until that value gets a title.
     */
    private fun getTitle(advancementContext: TypeOfMoneyAdvancementContext): String =
        getStringUtil.getStringWithOptionalParam(
            when (advancementContext) {
                TypeOfMoneyAdvancementContext.ADVANCEMENT -> R.string.credit_card_statement_payment_advancement_title
                TypeOfMoneyAdvancementContext.PAYMENT -> R.string.credit_card_statement_payment_title
            }
        )

    /**
     * LiveData.value may only be set on the main thread, hence the switch; callers suspend until
     * the state is set.
     */
    private suspend fun emitUiModel(
        showTitle: String? = null,
        showSavingsAccountLabel: String? = null,
        showLoading: Boolean? = null,
        showError: List<ServerError>? = null,
        showSlideToConfirm: Boolean? = null,
        showInputError: String? = null,
        showSuccessAndHideBottomSheet: AdvanceMoneySuccessModel? = null,
        showPaymentLoading: Boolean? = null,
        showForcedInput: Long? = null,
    ) = withContext(dispatcherProvider.main) {
        // Errors, slide, success, payment loading and forced input are wrapped with toEvent, while
        // title, label, loading and input error stay plain values.
        mutableUiModel.value = AdvanceMoneyUiModel(
            showTitle = showTitle,
            showSavingsAccountLabel = showSavingsAccountLabel,
            showLoading = showLoading,
            showError = showError?.toEvent(),
            showSlideToConfirm = showSlideToConfirm?.toEvent(),
            showInputError = showInputError,
            showSuccessAndHideBottomSheet = showSuccessAndHideBottomSheet?.toEvent(),
            showPaymentLoading = showPaymentLoading?.toEvent(),
            showForcedInput = showForcedInput?.toEvent(),
        )
    }
}
