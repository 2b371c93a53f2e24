/*
 * Gives the last-statement transaction list its statement model. initStatement stores the model on
 * the computation dispatcher, and onDataSourceCreated passes it to each new data source after the
 * base class has set the empty-state extras. The job from initStatement must finish before any
 * data source is created, because the field is lateinit.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardLastStatementTransactionListDataSource
import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetEmptyStateTransactionsTextUseCase
import com.zalrilio.android.cards.creditcard.home.summary.list.model.HistoricStatementTransactionListStatementModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreditCardLastStatementTransactionListViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    transactionsDataSourceProvider: Provider<CreditCardLastStatementTransactionListDataSource>,
    getEmptyStateTransactionsTextUseCase: GetEmptyStateTransactionsTextUseCase
) : CreditCardStatementTransactionListViewModel<CreditCardLastStatementTransactionListDataSource>(
    dispatcherProvider,
    getEmptyStateTransactionsTextUseCase,
    transactionsDataSourceProvider
) {

    /**
     * Read in onDataSourceCreated, so reading it before initStatement has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var statementModel: HistoricStatementTransactionListStatementModel

    override fun onDataSourceCreated(transactionsDataSource: CreditCardLastStatementTransactionListDataSource) {
        super.onDataSourceCreated(transactionsDataSource)

        transactionsDataSource.statementModel = statementModel
    }

    fun initStatement(statementModel: HistoricStatementTransactionListStatementModel): Job =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The qualified this is needed because the parameter has the same name as the field.
            this@CreditCardLastStatementTransactionListViewModel.statementModel = statementModel
        }
}
