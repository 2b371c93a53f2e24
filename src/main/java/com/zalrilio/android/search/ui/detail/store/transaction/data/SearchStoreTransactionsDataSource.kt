/*
 * Fetches pages of transactions for one store. For each page, fetchPage first looks up the account
 * id for the configured currency. It then requests transactions with the given cursor, that
 * account id and the storeId. Both properties must be assigned before the first fetch, or reading
 * a lateinit property throws UninitializedPropertyAccessException.
 */
package com.zalrilio.android.search.ui.detail.store.transaction.data

import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.api.TransactionsApi
import com.zalrilio.android.transactions.domain.source.TransactionDataSource
import com.zalrilio.android.transactions.data.dto.TransactionsPage

class SearchStoreTransactionsDataSource(
    private val transactionsApi: TransactionsApi,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase
) : TransactionDataSource() {
    /**
     * These are read again on every fetchPage call, so changing them between pages changes the
     * later requests.
     */
    lateinit var currency: CoreCurrency
    lateinit var storeId: String

    override suspend fun fetchPage(cursor: String?): Result<TransactionsPage> {
        // If the account lookup fails, its error is returned as the page result and no
        // transactions request is made.
        when (val accountIdResult = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(currency)) {
            is Result.Success -> {
                val parameters = TransactionsParameters(
                    cursor = cursor,
                    accountId = accountIdResult.data,
                    storeId = storeId
                )

                return transactionsApi.fetchTransactions(parameters = parameters)
            }
            is Result.Error -> return accountIdResult
        }
    }
}
