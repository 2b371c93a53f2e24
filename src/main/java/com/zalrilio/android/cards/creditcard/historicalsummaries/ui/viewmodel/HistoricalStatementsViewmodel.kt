/*
 * Turns paged historical card statements and load-state errors into a single LiveData UI model,
 * and decides what a statement tap should open. initialize starts two independent coroutines: one
 * stores the card account once, the other maps each PagingData page into statement models and
 * emits it. handleLoadState and onStatementTap write to the same LiveData through emitUiModel.
 * onStatementTap relies on the account stored by initialize, so it should run after initialize.
 */
package com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.map
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.historicalsummaries.data.repository.mapper.HistoricalStatementsDtoMapper
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.model.HistoricalStatementModel
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.model.HistoricalStatementsUiModel
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.mapper.GetCombinedStatesErrorsMapper
import com.zalrilio.android.cards.creditcard.historicalsummaries.ui.viewmodel.util.HistoricalStatementsPagingFlowProvider
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.summary.list.model.HistoricStatementTransactionListStatementModel
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.model.HistoricStatementActivityModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

class HistoricalStatementsViewmodel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val historicalStatementsPagingFlowProvider: HistoricalStatementsPagingFlowProvider,
    private val historicalStatementsDtoMapper: HistoricalStatementsDtoMapper,
    private val getCreditCardAccountUsecase: GetCreditCardAccountUsecase,
    private val getCombinedStateErrorMapper: GetCombinedStatesErrorsMapper,
) : ViewModel() {

    /**
     * Only this class writes to it; the UI observes it through the read-only uiModel below.
     */
    private val uiModelLiveData = MutableLiveData<HistoricalStatementsUiModel>()
    val uiModel = uiModelLiveData as LiveData<HistoricalStatementsUiModel>
    /**
     * Stays null until the first account value arrives, and it may stay null for good. Only its
     * data is read, in onStatementTap.
     */
    private var accountResult: Result<CreditCardAccountDTO>? = null

    /**
     * Without synchronization, provide() runs once, on first access, and later accesses reuse the
     * same flow.
     */
    private val items by lazy(LazyThreadSafetyMode.NONE) {
        historicalStatementsPagingFlowProvider.provide()
    }

    /**
     * Builds a fresh model on every call, and any argument not passed is null. Each emission
     * therefore carries only its own fields: an error emission has no data, and a data emission
     * has no errors.
     */
    internal suspend fun emitUiModel(
        data: PagingData<HistoricalStatementModel>? = null,
        serverErrors: List<ServerError>? = null,
        isLoading: Boolean? = null,
        startActivity: HistoricStatementActivityModel? = null,
        creditCardAccountDto: CreditCardAccountDTO? = null,
    ) {
        // The LiveData value setter must run on the main thread, so the work switches there from
        // the computation dispatcher.
        withContext(dispatcherProvider.main) {
            uiModelLiveData.value = HistoricalStatementsUiModel(
                data?.toEvent(),
                serverErrors?.toEvent(),
                isLoading,
                startActivity?.toEvent(),
                creditCardAccountDto?.toEvent(),
            )
        }
    }

    fun handleLoadState(state: CombinedLoadStates) = viewModelScope.launch(
        dispatcherProvider.computation
    ) {
        // A null result means the mapper found nothing to report, and then nothing is emitted.
        getCombinedStateErrorMapper.collectStatementErrors(state)?.also { errors ->
            emitUiModel(serverErrors = errors)
        }
    }

    fun initialize() {
        viewModelScope.launch(dispatcherProvider.computation) {
            // This runs concurrently with the paging collection below, so a tap can come before
            // this assignment.
            accountResult = getCreditCardAccountUsecase.getCreditCardAccount().first()
        }
        viewModelScope.launch(dispatcherProvider.computation) {
            // A loading state goes out before the first page, so the UI can show progress.
            emitUiModel(isLoading = true)
            // collectLatest cancels the block for an older PagingData as soon as a newer one
            // arrives.
            items.collectLatest { pagingData ->
                val pagingDto = pagingData.map {
                    historicalStatementsDtoMapper.toStatementModel(it)
                }
                // Every page emission clears the loading flag.
                emitUiModel(data = pagingDto, isLoading = false)
            }
        }
    }

    fun onStatementTap(statement: HistoricalStatementModel) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // If the account has not loaded yet, currentOpenStatement is null. A tapped statement
            // with a non-null id then takes the historic-screen branch.
            val accountData = accountResult?.data
            val currentOpenStatement = accountData?.lastStatement?.id
            // This model is built even when the open-statement branch is taken, where it goes
            // unused.
            val historicStatementActivityModel = HistoricStatementActivityModel(
                statementTransactionHeadersModel = StatementTransactionHeadersModel(
                    openingDate = statement.openingDate,
                    closingDate = statement.closingDate,
                    statementId = statement.id,
                    previousBalance = statement.previousBalance,
                ),
                historicStatementModel = HistoricStatementTransactionListStatementModel(
                    statement.id,
                    statement.previousBalance,
                )
            )
            // The still-open statement is shown with the account data instead of the historic screen
            if (statement.id == currentOpenStatement) {
                // Emits the account data on its own, with no start-activity event.
                emitUiModel(creditCardAccountDto = accountData)
            } else {
                emitUiModel(startActivity = historicStatementActivityModel)
            }
        }
}
