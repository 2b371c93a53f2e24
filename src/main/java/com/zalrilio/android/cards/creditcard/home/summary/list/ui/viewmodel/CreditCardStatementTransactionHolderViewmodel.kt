/*
 * Builds the UI state for a credit card statement's transaction holder: a date range text, an
 * optional synthetic debt transaction or an event to hide it, a payments row, and error events.
 * init emits the date range, then picks the current statement path when the header has no
 * statementId and the historic path otherwise. Both paths cancel earlier jobs, then collect the
 * credit card account flow through collectOrShowErrors. Per account, the code shows a
 * payment-in-progress row, the advancements total or the last statement payments row. Every value
 * goes out through emitUiModel.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel

import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.model.AmountInCents
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetCurrentStatementAdvancementsTotalAmountUseCase
import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetLastStatementPaymentsRowUseCase
import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetLastStatementPaymentsTotalAmountUseCase
import com.zalrilio.android.cards.creditcard.home.summary.list.model.StatementPaymentRowModel
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.mapper.CurrentDebtToTransactionModelMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.ui.mapper.GetDateRangeExplanationMapper
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.mapFlowSuccess
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardStatementTransactionHolderViewmodel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val currentDebtToTransactionModelMapper: CurrentDebtToTransactionModelMapper,
    private val getCreditCardAccountUsecase: GetCreditCardAccountUsecase,
    private val getDateRangeExplanationMapper: GetDateRangeExplanationMapper,
    private val getCurrentStatementAdvancementsTotalAmountUseCase: GetCurrentStatementAdvancementsTotalAmountUseCase,
    private val getLastStatementPaymentsTotalAmountUseCase: GetLastStatementPaymentsTotalAmountUseCase,
    private val getLastStatementPaymentsRow: GetLastStatementPaymentsRowUseCase,
    private val getStringUtil: GetStringUtil
) : ViewModel() {

    /**
     * One state snapshot per emission; a field left out of an emitUiModel call is null in that
     * snapshot rather than keeping its earlier value.
     */
    data class TransactionHolderUiModel(
        val showDatesRange: Spannable? = null,
        val showExtraCustomTx: TransactionModel?,
        val hideExtraCustomTx: Event<NullModel>?,
        val showPaymentsRow: StatementPaymentRowModel?,
        val showErrors: Event<List<ServerError>>?
    )

    private val mutableUiModel = MutableLiveData<TransactionHolderUiModel>()
    val uiModel: LiveData<TransactionHolderUiModel> = mutableUiModel

    /**
     * Holds the running account collector, so a new init can cancel it before starting another.
     */
    private var currentStatementJob: Job? = null

    /**
     * Holds the running payments collector, which is started from inside the account collector and
     * is replaced on each account emission.
     */
    private var paymentsJob: Job? = null

    fun init(
        selectedCardId: String?,
        statementTransactionHeadersModelFromTo: StatementTransactionHeadersModel
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Recent payments and debt are only shown when no specific card is selected, meaning the
        // all-cards view.
        val checkRecentPayments = selectedCardId == null

        val spannable = getDateRangeExplanationMapper.getDateRangeExplanation(
            statementTransactionHeadersModelFromTo.openingDate,
            statementTransactionHeadersModelFromTo.closingDate
        )
        // The date range goes out before any account data, so it is the first state the holder
        // sees.
        emitUiModel(
            spannable = spannable
        )

        // A header without statementId stands for the open current statement; any id means a past
        // statement.
        if (statementTransactionHeadersModelFromTo.statementId == null) {
            currentStatementInit(checkRecentPayments)
        } else {
            historicStatementInit(checkRecentPayments, statementTransactionHeadersModelFromTo)
        }
    }

    private suspend fun historicStatementInit(
        userChoseToSeeAllCardsTx: Boolean,
        statementTransactionHeadersModelFromTo: StatementTransactionHeadersModel
    ) {
        // A past statement never shows the synthetic current-debt transaction, so the hide event
        // is sent before loading.
        emitUiModel(
            nullModel = NullModel()
        )
        // Cancelling both jobs keeps collectors from an earlier init from emitting into the new
        // state.
        currentStatementJob?.cancel()
        paymentsJob?.cancel()
        currentStatementJob = viewModelScope.launch(dispatcherProvider.computation) {
            collectOrShowErrors(
                getCreditCardAccountUsecase.getCreditCardAccount()
            ) { account ->
                statementTransactionHeadersModelFromTo.statementId?.let { statementId ->
                    if (!userChoseToSeeAllCardsTx || account.matchesStatementId(statementId).not()) {
                        return@let
                    }

                    // Each new account emission restarts the payments collector, so at most one of
                    // them runs at a time.
                    paymentsJob?.cancel()
                    if (account.lastOfRecentPayments?.isInProgress == true) {
                        showPaymentInProgress() // show inProgress props
                    } else {
                        // Launched as its own coroutine so the account collector keeps receiving
                        // updates while payments load.
                        paymentsJob = collectAndShowTotalPaymentsIfAny(statementId)
                    }
                }
            }
        }
    }

    private fun currentStatementInit(checkRecentPayments: Boolean) {
        currentStatementJob?.cancel()
        paymentsJob?.cancel()
        // This path runs on the io dispatcher, unlike the historic path.
        currentStatementJob = viewModelScope.launch(dispatcherProvider.io) {
            collectOrShowErrors(
                getCreditCardAccountUsecase.getCreditCardAccount()
            ) { account ->
                if (checkRecentPayments) {
                    if (account.lastOfRecentPayments?.isInProgress == true) {
                        showPaymentInProgress() // show inProgress props
                    } else {
                        // This collect suspends inside the account collector, so the debt step
                        // below runs only after the advancements flow finishes.
                        showTotalAdvancementsIfAny()
                    }
                }
                val debt = account.currentDebt
                // Example: a totalDebt of 0, or a selected card, sends the hide event instead of a
                // debt transaction.
                if (debt != null && debt.totalDebt > 0 && checkRecentPayments) {
                    emitUiModel(
                        transactionModel = currentDebtToTransactionModelMapper(
                            debt.totalDebt
                        )
                    )
                } else {
                    emitUiModel(nullModel = NullModel())
                }
            }
        }
    }

    private fun collectAndShowTotalPaymentsIfAny(
        statementId: String
    ): Job = viewModelScope.launch(dispatcherProvider.computation) {
        // Each successful total amount is turned into a payments row for this statementId before
        // it reaches the UI.
        getLastStatementPaymentsTotalAmountUseCase.getLastStatementPaymentsTotalAmount().mapFlowSuccess { amount ->
            getLastStatementPaymentsRow.getLastStatementPaymentRow(
                statementId,
                amount
            )
        }
            .collect { result ->
                when (result) {
                    is Result.Success -> {
                        emitUiModel(paymentRow = result.data)
                    }

                    is Result.Error -> {
                        // Because emitUiModel replaces the whole state, an error snapshot carries
                        // no payments row or date range.
                        emitUiModel(errors = result.errors)
                    }
                }
            }
    }

    /**
     * Shows the current statement's advancements total as the payments row, or its errors.
     */
    private suspend fun showTotalAdvancementsIfAny() {
        getCurrentStatementAdvancementsTotalAmountUseCase.getAdvancementsTotalAmount()
            .collect { result ->
                when (result) {
                    is Result.Success -> {
                        emitUiModel(paymentRow = result.data)
                    }

                    is Result.Error -> {
                        emitUiModel(errors = result.errors)
                    }
                }
            }
    }

    /**
     * The in-progress row only carries the localized text and is shown instead of any totals.
     */
    private suspend fun showPaymentInProgress() {
        emitUiModel(
            paymentRow = StatementPaymentRowModel.PaymentInProgress(
                getStringUtil.getFormattedString(R.string.payment_in_progress)
            )
        )
    }

    /**
     * Sets the value on the main dispatcher because LiveData.value must be set on the main thread,
     * while callers run on computation or io.
     */
    private suspend fun emitUiModel(
        spannable: Spannable? = null,
        transactionModel: TransactionModel? = null,
        nullModel: NullModel? = null,
        paymentRow: StatementPaymentRowModel? = null,
        errors: List<ServerError>? = null,
    ) = withContext(dispatcherProvider.main) {
        // The hide flag and the errors are wrapped as events; the other fields are passed through
        // as they are.
        mutableUiModel.value = TransactionHolderUiModel(
            showDatesRange = spannable,
            showExtraCustomTx = transactionModel,
            hideExtraCustomTx = nullModel?.toEvent(),
            showPaymentsRow = paymentRow,
            showErrors = errors?.toEvent()
        )
    }

    /**
     * An account with no lastStatement never matches, since its null id is never equal to a
     * String.
     */
    private fun CreditCardAccountDTO.matchesStatementId(
        statementId: String
    ) = lastStatement?.id == statementId

    /**
     * Success values go to the given collector, while errors become an error state, so callers
     * only handle account data.
     */
    private suspend fun <T : Any> collectOrShowErrors(
        flow: Flow<Result<T>>,
        collector: FlowCollector<T>
    ) = flow.collect { result ->
        when (result) {
            is Result.Success -> {
                collector.emit(result.data)
            }

            is Result.Error -> {
                emitUiModel(errors = result.errors)
            }
        }
    }
}
