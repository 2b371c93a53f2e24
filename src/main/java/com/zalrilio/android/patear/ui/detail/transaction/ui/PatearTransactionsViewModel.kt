/*
 * Keeps the period and charges given by the fragment and applies them to the data source in
 * onDataSourceCreated. The setters only store fields, so they must run before the source is
 * created; values set afterwards never reach an existing source.
 */
package com.zalrilio.android.patear.ui.detail.transaction.ui

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.patear.data.dto.charges.PatearChargesDto
import com.zalrilio.android.patear.ui.detail.transaction.data.PatearTransactionsDataSource
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel
import javax.inject.Provider

/**
 * [TransactionsViewModel] implementation for Pateár
 */
class PatearTransactionsViewModel(
    dispatcherProvider: CoroutinesDispatcherProvider,
    override val dataSourceProvider: Provider<PatearTransactionsDataSource>
) : TransactionsViewModel<PatearTransactionsDataSource>(dispatcherProvider) {

    /**
     * Null when the fragment had no positive period; it is passed on unchanged.
     */
    private var period: Int? = null
    private var chargesDto: PatearChargesDto? = null

    val dataSource: Provider<PatearTransactionsDataSource>
        get() = dataSourceProvider

    fun setPeriod(period: Int?) {
        this.period = period
    }

    fun setChargesDto(chargesDto: PatearChargesDto?) {
        this.chargesDto = chargesDto
    }

    override fun onDataSourceCreated(transactionsDataSource: PatearTransactionsDataSource) {
        // Base handling runs first, then the stored values, nulls included, are applied.
        super.onDataSourceCreated(transactionsDataSource)
        transactionsDataSource.setPeriod(period)
        transactionsDataSource.setCharges(chargesDto)
    }
}
