/*
 * Supplies the transactions of one past statement, chosen by statementModel, in pages from the
 * repository. On the final page, when no extra transactions were requested, it appends summary
 * items built from the statement's balances and previous balance, then runs the non-zero filter
 * over the whole page. statementModel is lateinit, so it must be assigned before fetchPage runs or
 * the property access throws. decorate makes every item non-clickable.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data

import android.content.Context

import com.zalrilio.android.cards.creditcard.core.model.balances.CreditCardBalancesDto
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardBalancesRepository
import com.zalrilio.android.cards.creditcard.home.summary.list.data.mapper.NotZeroAmountTransactionsFilter
import com.zalrilio.android.cards.creditcard.home.summary.list.model.HistoricStatementTransactionListStatementModel
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.previousstatement.CreditCardPreviousStatementTransaction
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.statementpayments.CreditCardStatementPaymentsTransaction
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.util.extensions.insertOrAdd
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CreditCardLastStatementTransactionListDataSource @Inject constructor(
    baseTransactionMapper: BaseTransactionMapper,
    transactionsComponent: Set<@JvmSuppressWildcards TransactionComponent>,
    @ApplicationContext appContext: Context,
    private val transactionsRepository: CreditCardTransactionsRepository,
    private val notZeroAmountFilter: NotZeroAmountTransactionsFilter,
    private val balancesRepository: CreditCardBalancesRepository
) : CreditCardStatementTransactionListDataSource(baseTransactionMapper, transactionsComponent, appContext) {

    lateinit var statementModel: HistoricStatementTransactionListStatementModel

    /**
     * A page counts as the last when it has no before cursor, and this is the only trigger for the
     * appended summary items.
     */
    private fun isLastPage(data: TransactionsPage) = data.before == null

    override fun decorate(transactionModel: TransactionModel): TransactionModel {
        return super.decorate(transactionModel).copy(
            isClickable = false
        )
    }

    override suspend fun fetchPage(cursor: String?): Result<TransactionsPage> {
        // An error from the repository is returned unchanged, so neither the summary items nor the
        // filter are applied to it.
        val success = when (val result = transactionsRepository
            .getLastStatementTransactions(
                cursor,
                extraTransactions,
                statementModel.statementId,
                true,
                true
            )) {
            is Result.Success -> result
            is Result.Error -> return result
        }

        // The last page ends with the statement payments and the previous statement balance.
        if (isLastPage(success.data) && extraTransactions.isNullOrEmpty()) {
            // A null data does not stop the block: the payment candidates are then null, but the
            // previous-statement item is still built.
            val balances: CreditCardBalancesDto? = balancesRepository.getStatementBalances(
                statementId = statementModel.statementId,
                cardId = null
            ).data
            // Null when balances are missing or the advancement total is 0, so an advancement item
            // is only built for a non-zero total.
            val advancementPayments = balances?.totalAdvancementPayments.takeIf { amount -> amount != 0L }

            val insertedTransactions = ArrayList<BaseTransaction>()
            insertedTransactions.insertOrAdd(
                advancementPayments?.let {
                    CreditCardStatementPaymentsTransaction(
                        amount = it,
                        isAdvancement = true
                    )
                }
            )
            // Unlike the advancement item, this candidate is null only when balances are missing;
            // a zero debt total is still passed along.
            insertedTransactions.insertOrAdd(
                balances?.let {
                    CreditCardStatementPaymentsTransaction(
                        amount = it.totalDebtPayments,
                        isAdvancement = false
                    )
                }
            )
            // The previous balance is negated, e.g. 15000 becomes -15000.
            insertedTransactions.insertOrAdd(
                CreditCardPreviousStatementTransaction(
                    amount = statementModel.previousBalance * -1
                )
            )
            // The built items go after the fetched results, so the repository's order stays ahead
            // of them.
            success.data.results = success.data.results + insertedTransactions
        }

        // The filter runs after the append, so the summary items pass through it as well as the
        // fetched ones.
        return success.data.apply { results = notZeroAmountFilter.filter(results) }.toSuccess()
    }
}
