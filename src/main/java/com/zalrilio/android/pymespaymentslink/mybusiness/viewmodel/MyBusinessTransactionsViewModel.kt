/*
 * Supplies the transactions list with a data source that is narrowed by category and date range.
 * The base TransactionsViewModel obtains data sources through dataSourceProvider. This class
 * stores the filter values from setFilters and copies them into each data source handed to
 * onDataSourceCreated.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.viewmodel

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.pymespaymentslink.mybusiness.data.datasource.MyBusinessTransactionsDataSource
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel
import java.util.Date
import javax.inject.Provider

class MyBusinessTransactionsViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val transactionsDataSourceProvider: Provider<MyBusinessTransactionsDataSource>
) : TransactionsViewModel<MyBusinessTransactionsDataSource>(dispatcherProvider) {

    /**
     * The three filters start as null and keep that value until setFilters is called.
     */
    private var category: String? = null

    private var fromDate: Date? = null

    private var toDate: Date? = null

    override val dataSourceProvider: Provider<MyBusinessTransactionsDataSource>
        get() = transactionsDataSourceProvider

    /**
     * This is the only place the stored filters reach a data source, so filters must be set before
     * a data source is created for them to apply.
     */
    override fun onDataSourceCreated(transactionsDataSource: MyBusinessTransactionsDataSource) {
        super.onDataSourceCreated(transactionsDataSource)
        transactionsDataSource.setCategory(category)
        transactionsDataSource.setFromDate(fromDate)
        transactionsDataSource.setToDate(toDate)
    }

    /**
     * This only records the values and does not touch any data source that already exists.
     */
    fun setFilters(category: String?, fromDate: Date?, toDate: Date?) {
        this.category = category
        this.fromDate = fromDate
        this.toDate = toDate
    }
}
