/*
 * Hilt-created view model that plugs the dollar transactions data source into the shared
 * transactions list logic.
 */
package com.zalrilio.android.exchange.ui.home.transaction.ui

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.exchange.ui.home.transaction.data.DollarsTransactionsDataSource
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider

@HiltViewModel
class DollarsTransactionsViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val transactionsDataSourceProvider: Provider<DollarsTransactionsDataSource>,
) : TransactionsViewModel<DollarsTransactionsDataSource>(dispatcherProvider) {

    /**
     * The class carries no scope annotation, so each get() on this Provider can build a fresh data
     * source.
     */
    override val dataSourceProvider: Provider<DollarsTransactionsDataSource>
        get() = transactionsDataSourceProvider
}
