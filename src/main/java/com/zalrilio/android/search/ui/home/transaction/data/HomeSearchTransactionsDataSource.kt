/*
 * Loads one page of transactions for home search: the fetchPage method looks up the account ID for
 * currency, puts it and the cursor into a copy of parameters, and calls the transactions API.
 * Callers must set both fields first.
 */
package com.zalrilio.android.search.ui.home.transaction.data

import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.api.TransactionsApi
import com.zalrilio.android.transactions.domain.source.TransactionDataSource

class HomeSearchTransactionsDataSource(private val transactionsApi: TransactionsApi, private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase
) : TransactionDataSource() {

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parameters: TransactionsParameters

    lateinit var currency: CoreCurrency

    // Resolves the account for the selected currency, then loads the page; a failed lookup is returned as is.
    override suspend fun fetchPage(cursor: String?) =
        when (val result = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(currency)) {
            is Result.Success -> {
                // Only accountId and cursor change, so the other filters in parameters apply to
                // every page.
                val params = parameters.copy(accountId = result.data, cursor = cursor)
                transactionsApi.fetchTransactions(params)
            }
            is Result.Error -> result
        }
}
