/*
 * Base view model for credit card statement transaction lists that adds an empty-state key and a
 * UI model on top of TransactionsViewModel. init stores the key, asks the use case for the
 * matching empty-state text and publishes it through the LiveData from getUiModel. The key is
 * copied into a data source only when that data source is created. So init or setEmptyStateKey
 * must run before creation for the key to reach it.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.home.summary.list.data.CreditCardStatementTransactionListDataSource
import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetEmptyStateTransactionsTextUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CreditCardStatementTransactionListViewModel<T>(
    private val dispatchers: CoroutinesDispatcherProvider,
    private val emptyStateUseCase: GetEmptyStateTransactionsTextUseCase,
    override val dataSourceProvider: Provider<T>
) : TransactionsViewModel<T>(dispatchers) where T : CreditCardStatementTransactionListDataSource {

    private val uiModelLiveData = MutableLiveData<CreditCardSummaryTransactionListUiModel>()
    private var emptyStateKey: String? = null

    override fun onDataSourceCreated(transactionsDataSource: T) {
        super.onDataSourceCreated(transactionsDataSource)

        // A null key gives null extras; otherwise the data source gets a one-element list holding
        // only the key, so key "x" becomes ["x"].
        transactionsDataSource.extraTransactions = emptyStateKey?.let { listOf(it) }
    }

    suspend fun emitUiModel(
        showErrors: List<ServerError>? = null,
        showEmptyStateText: String?
    ) = withContext(dispatchers.main) {
        // postValue queues the value for the main thread, so observers may not see it until a
        // later main-thread pass rather than during this call.
        uiModelLiveData.postValue(
            CreditCardSummaryTransactionListUiModel(
                showErrors = showErrors.toEvent(),
                showEmptyStateText = showEmptyStateText
            )
        )
    }

    fun getUiModel(): LiveData<CreditCardSummaryTransactionListUiModel> = uiModelLiveData

    fun init(key: String?): Job = viewModelScope.launch(dispatchers.computation) {
        setEmptyStateKey(key)

        val emptyStateText = emptyStateUseCase.getEmptyStateText(key)
        // Errors keep their default null, so this first model carries only the empty-state text.
        emitUiModel(showEmptyStateText = emptyStateText)
    }

    fun setEmptyStateKey(key: String?) {
        emptyStateKey = key
    }

    data class CreditCardSummaryTransactionListUiModel(
        val showErrors: Event<List<ServerError>>? = null,
        val showEmptyStateText: String? = null
    )
}
