/*
 * Fetches one page of transactions for the user's ARS account. The account is looked up by
 * currency code, and its id is sent to TransactionsApi together with the paging cursor.
 */
package com.zalrilio.android.home.transactions.data

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.api.TransactionsApi
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.zalrilio.android.transactions.domain.source.TransactionDataSource
import com.zalrilio.android.user.domain.usecase.account.GetAccountByCurrencyUseCase

class HomeTransactionDataSource(
    private val transactionsApi: TransactionsApi,
    private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase
) : TransactionDataSource() {

    override suspend fun fetchPage(
        cursor: String?
    ): Result<TransactionsPage> {
        // This lookup runs again on every page request, so each page uses the account the use case
        // returns at that moment.
        val account = getAccountByCurrencyUseCase(TransactionCurrency.ARS.code)
        val model = account.data
        return if (model != null) {
            transactionsApi.fetchTransactions(
                TransactionsParameters(cursor, model.id)
            )
        } else {
            // When the lookup carries no data, its Result is returned as an error through asError.
            // The !! throws if asError gives null.
            account.asError()!!
        }
    }
}
