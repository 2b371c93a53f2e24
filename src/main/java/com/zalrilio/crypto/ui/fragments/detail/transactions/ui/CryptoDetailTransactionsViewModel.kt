/*
 * A transaction list view model for one cryptocurrency. It holds the currency name and copies it
 * into each data source the base class creates through onDataSourceCreated. setCurrencyName must
 * be called before the first data source is created, or reading the unset name throws.
 */
package com.zalrilio.crypto.ui.fragments.detail.transactions.ui

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel
import com.zalrilio.crypto.ui.fragments.detail.transactions.data.CryptoDetailTransactionsDataSource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider

@HiltViewModel
class CryptoDetailTransactionsViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private var transactionsDataSourceProvider: Provider<CryptoDetailTransactionsDataSource>
) : TransactionsViewModel<CryptoDetailTransactionsDataSource>(dispatcherProvider) {

    private lateinit var currencyName: String

    fun setCurrencyName(currencyName: String) {
        this.currencyName = currencyName
    }

    /**
     * The super call runs first and the name is copied afterwards. The source reads the name only
     * inside fetchPage.
     */
    override fun onDataSourceCreated(transactionsDataSource: CryptoDetailTransactionsDataSource) {
        super.onDataSourceCreated(transactionsDataSource)
        transactionsDataSource.currencyName = currencyName
    }

    override val dataSourceProvider: Provider<CryptoDetailTransactionsDataSource>
        get() = transactionsDataSourceProvider
}
