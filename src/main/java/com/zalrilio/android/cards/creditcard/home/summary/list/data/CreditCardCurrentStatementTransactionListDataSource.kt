/*
 * Supplies the current statement's transactions to the list. Pages come from the repository's
 * latest-transactions call and pass through the non-zero filter, and each item is styled by the
 * base decorate before this class adjusts it. The useBackground flag switches both fetching and
 * decorating into a short preview, so set it before either runs.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data

import android.content.Context

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.list.data.mapper.NotZeroAmountTransactionsFilter
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.map
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CreditCardCurrentStatementTransactionListDataSource @Inject constructor(
    baseTransactionMapper: BaseTransactionMapper,
    transactionsComponent: Set<@JvmSuppressWildcards TransactionComponent>,
    @ApplicationContext appContext: Context,
    private val transactionsRepository: CreditCardTransactionsRepository,
    private val notZeroAmountFilter: NotZeroAmountTransactionsFilter
) : CreditCardStatementTransactionListDataSource(baseTransactionMapper, transactionsComponent, appContext) {

    /**
     * Read at call time by decorate and fetchPage. When true, items get the current-statement
     * background and fetchPage returns one page of at most three items.
     */
    var useBackground: Boolean = false

    private fun resetTransaction(transactionModel: TransactionModel) = transactionModel.copy(
        isClickable = false
    )

    override fun decorate(transactionModel: TransactionModel): TransactionModel {
        return super.decorate(transactionModel)
            .let(::resetTransaction)
            .let {
                // This replaces the background the base decorate set, so the current-statement
                // colour applies only in preview mode.
                if (useBackground) {
                    it.copy(backgroundModel = BackgroundModel(color = R.color.current_statement_transaction_background))
                } else {
                    it
                }
            }
    }

    override suspend fun fetchPage(cursor: String?): Result<TransactionsPage> {
        return transactionsRepository
            .getLatestTransactions(cursor, extraTransactions)
            .map { it.apply { results = notZeroAmountFilter.filter(results) } }
            .let {
                if (useBackground) {
                    // Only the first three transactions, without further pages.
                    it.map { page ->
                        TransactionsPage(page.results.take(3), null, null, false)
                    }
                } else {
                    it
                }
            }
    }
}
