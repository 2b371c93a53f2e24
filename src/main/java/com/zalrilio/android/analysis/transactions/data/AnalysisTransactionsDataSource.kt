/*
 * Loads pages of transactions for the analysis screens. Each fetchPage call first resolves the ARS
 * account id, then sends the cursor, the optional category filter and the optional date bounds to
 * TransactionsApi. The filter and date fields are mutable state that every call reads, so they
 * must be set before pages are requested.
 */
package com.zalrilio.android.analysis.transactions.data

import com.zalrilio.android.analysis.model.AnalysisCurrency
import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.api.TransactionsApi
import com.zalrilio.android.transactions.domain.model.TransactionsPage
import com.zalrilio.android.transactions.domain.source.TransactionDataSource
import com.zalrilio.android.transactions.util.DateToIntervalUtil
import java.util.Date

class AnalysisTransactionsDataSource(
    private val transactionsApi: TransactionsApi,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
    private val dateToIntervalUtil: DateToIntervalUtil,
) : TransactionDataSource() {

    /**
     * Sent as the category; null leaves the category out of the parameters.
     */
    var filter: String? = null
    var fromDate: Date? = null
    var toDate: Date? = null

    override suspend fun fetchPage(cursor: String?): Result<TransactionsPage> {
        // An Error result returns early with the same errors, so no API request is made.
        val account = when (val result = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(AnalysisCurrency.ARS)) {
            is Result.Error -> return Result.Error(result.errors)
            is Result.Success -> result.data
        }
        // Dates are sent as epoch seconds, not milliseconds.
        val parameters = TransactionsParameters(
            cursor = cursor,
            accountId = account,
            category = filter,
            fromInterval = fromDate?.let { dateToIntervalUtil.toEpochSeconds(it) },
            toInterval = toDate?.let { dateToIntervalUtil.toEpochSeconds(it) },
        )
        return transactionsApi.fetchTransactions(parameters)
    }
}
