package com.zalrilio.android.home.transactions.data.datasource

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.home.transactions.data.interfaces.HomeLastTransactionDataSource
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.api.TransactionsApi
import com.zalrilio.android.transactions.data.dto.TransactionsPage

/**
 * Data source implementation responsible for fetching the last transaction.
 */
class HomeLastTransactionDataSourceImpl(
    private val api: TransactionsApi
) : HomeLastTransactionDataSource {

    /**
     * One page is fetched with the cursor left at TransactionsParameters' default.
     */
    override suspend fun getLastTransaction(
        accountId: String
    ): Result<TransactionsPage> =
        api.fetchTransactions(
            TransactionsParameters(
                accountId = accountId
            )
        )
}
