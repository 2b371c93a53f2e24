/*
 * Fetches one page of cryptocurrency transactions for a single asset from the transactions API.
 * Each call sends the caller's paging cursor as it is.
 */
package com.zalrilio.crypto.ui.fragments.detail.transactions.data

import com.zalrilio.android.transactions.data.dto.parameters.TransactionGroup
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.api.TransactionsApi
import com.zalrilio.android.transactions.domain.source.TransactionDataSource
import javax.inject.Inject

class CryptoDetailTransactionsDataSource @Inject constructor(
    private val transactionsApi: TransactionsApi
) : TransactionDataSource() {

    /**
     * Must be assigned before fetchPage runs, because reading an unset lateinit throws
     * UninitializedPropertyAccessException. The view model assigns it in onDataSourceCreated.
     */
    lateinit var currencyName: String

    /**
     * The group is fixed to cryptocurrency, so only the cursor and asset change from call to call.
     */
    override suspend fun fetchPage(cursor: String?) =
        transactionsApi.fetchTransactions(
            TransactionsParameters(
                cursor = cursor,
                group = TransactionGroup.cryptocurrency,
                asset = currencyName
            )
        )
}
