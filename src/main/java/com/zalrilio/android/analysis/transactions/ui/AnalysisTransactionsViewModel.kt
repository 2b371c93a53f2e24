/*
 * Holds the category and date range for the analysis list and copies them onto each data source
 * that the base view model creates from the injected provider. setFilters must run before a data
 * source is created, because onDataSourceCreated reads these fields only at that moment.
 */
package com.zalrilio.android.analysis.transactions.ui

import com.zalrilio.android.analysis.transactions.data.AnalysisTransactionsDataSource
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel
import java.util.Date
import javax.inject.Provider

class AnalysisTransactionsViewModel
constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private var transactionsDataSourceProvider: Provider<AnalysisTransactionsDataSource>
) :
    TransactionsViewModel<AnalysisTransactionsDataSource>(dispatcherProvider) {

    private var category: String? = null
    private var fromDate: Date? = null
    private var toDate: Date? = null

    fun setFilters(category: String?, fromDate: Date?, toDate: Date?) {
        this.category = category
        this.fromDate = fromDate
        this.toDate = toDate
    }

    // Later setFilters calls do not reach a data source that already exists, and a null filter or
    // date is copied across as null.
    override fun onDataSourceCreated(transactionsDataSource: AnalysisTransactionsDataSource) {
        super.onDataSourceCreated(transactionsDataSource)
        transactionsDataSource.filter = category
        transactionsDataSource.fromDate = fromDate
        transactionsDataSource.toDate = toDate
    }

    override val dataSourceProvider: Provider<AnalysisTransactionsDataSource> get() = transactionsDataSourceProvider
}
