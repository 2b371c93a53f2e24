/*
 * Loads one page of transactions for the dollar account. It first resolves the USD account id,
 * then asks the transactions API for the page at the given cursor in that account.
 */
package com.zalrilio.android.exchange.ui.home.transaction.data

import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.api.TransactionsApi
import com.zalrilio.android.transactions.domain.source.TransactionDataSource
import javax.inject.Inject

class DollarsTransactionsDataSource @Inject constructor(
    private val transactionsApi: TransactionsApi,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
) : TransactionDataSource() {

    /**
     * The cursor goes into the request parameters as given, null included, and the API result is
     * returned without change.
     */
    override suspend fun fetchPage(cursor: String?): Result<TransactionsPage> {
        // The account id is looked up again on every page request and never cached here, so each
        // page needs two calls.
        return when (val result = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(TransactionCurrency.USD)) {
            is Result.Success -> {
                val parameters = TransactionsParameters(cursor, result.data)
                transactionsApi.fetchTransactions(parameters)
            }
            // A failed account lookup is handed back unchanged.
            is Result.Error -> result
        }
    }
}
