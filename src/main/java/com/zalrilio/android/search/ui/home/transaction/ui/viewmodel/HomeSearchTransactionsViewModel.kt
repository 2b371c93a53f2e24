/*
 * Supplies a transactions list view model whose data sources come from the injected provider and
 * are then given the stored search parameters and currency. setSearchParams must run before any
 * data source is created, because onDataSourceCreated reads both lateinit fields and would throw
 * if either is unset. updateParameters replaces the parameters and calls refreshTransactions(true)
 * so the list reloads.
 */
package com.zalrilio.android.search.ui.home.transaction.ui.viewmodel

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.search.ui.home.transaction.data.HomeSearchTransactionsDataSource
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel
import javax.inject.Provider

class HomeSearchTransactionsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val transactionsDataSourceProvider: Provider<HomeSearchTransactionsDataSource>
) : TransactionsViewModel<HomeSearchTransactionsDataSource>(dispatcherProvider) {

    private lateinit var currency: CoreCurrency
    private lateinit var parameters: TransactionsParameters

    fun setSearchParams(parameters: TransactionsParameters, currency: CoreCurrency) {
        this.currency = currency
        this.parameters = parameters
    }

    /**
     * The base class set-up runs first; then the current currency and parameters are copied into
     * the new source as they stand at the moment of creation.
     */
    override fun onDataSourceCreated(transactionsDataSource: HomeSearchTransactionsDataSource) {
        super.onDataSourceCreated(transactionsDataSource)

        transactionsDataSource.apply {
            this.currency = this@HomeSearchTransactionsViewModel.currency
            this.parameters = this@HomeSearchTransactionsViewModel.parameters
        }
    }

    fun updateParameters(parameters: TransactionsParameters) {
        this.parameters = parameters
        refreshTransactions(true)
    }

    override val dataSourceProvider: Provider<HomeSearchTransactionsDataSource>
        get() = transactionsDataSourceProvider
}
