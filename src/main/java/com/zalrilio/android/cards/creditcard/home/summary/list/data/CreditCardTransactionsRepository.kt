/*
 * Adds summary rows to the first page of credit-card transaction listings and otherwise forwards
 * calls to CreditCardTransactionsApi. Both listing methods match on the API Result and return an
 * Error untouched. A Success is checked for being the first page across all cards. Only then do
 * extra requests fetch totals from the aggregate endpoint or from the account balances flow, and
 * those totals are appended after the page's own rows. The remaining public methods delegate
 * directly.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data

import com.zalrilio.android.cards.creditcard.core.domain.GetAccountBalancesUseCase
import com.zalrilio.android.cards.creditcard.home.summary.list.data.dto.TransactionType
import com.zalrilio.android.cards.creditcard.home.summary.list.data.dto.TransactionsTotalAmountParameters
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.accrual.CreditCardAccrualTotalAmountTransaction
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.tax.CreditCardTaxTotalAmountTransaction
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.util.extensions.insertOrAdd
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import kotlinx.coroutines.flow.first

class CreditCardTransactionsRepository(
    private val creditCardTransactionsApi: CreditCardTransactionsApi,
    private val getAccountBalancesUseCase: GetAccountBalancesUseCase,
) {
    suspend fun getLastStatementTransactions(
        cursor: String?,
        creditCardIds: List<String>?,
        statementId: String?,
        excludePayments: Boolean,
        excludeTaxes: Boolean,
    ) = when (
        val result = creditCardTransactionsApi.getLastStatementTransactions(
            cursor,
            creditCardIds,
            statementId,
            excludePayments = excludePayments,
            excludeTaxes = excludeTaxes
        )
    ) {
        is Result.Success -> {
            val page = result.data
            // Summary rows are only appended to the first page across all cards
            if (page.before == null && creditCardIds == null) {
                val transactions = mutableListOf<BaseTransaction>()
                // The tax total uses the same statementId as the page. If that call yields no
                // data, the list stays empty and the page keeps only its own results.
                getTransactionTotalAmount(TransactionType.TAX, statementId)?.let(transactions::add)
                // copy keeps the page's other fields, such as before, and replaces only results.
                // The page is then rewrapped as a new Success.
                page.copy(results = page.results + transactions).toSuccess()
            } else result
        }
        is Result.Error -> result
    }

    suspend fun getLatestTransactions(
        cursor: String?,
        creditCardIds: List<String>?,
    ) = when (val result = creditCardTransactionsApi.getLatestTransactions(cursor, creditCardIds)) {
        is Result.Success -> {
            val page = result.data
            // Any explicit card list, even an empty one, skips the summary rows, because only a
            // null creditCardIds qualifies.
            if (page.before == null && creditCardIds == null) {
                val transactions = mutableListOf<BaseTransaction>()
                // Only the first emission of the balances flow is used. first() suspends until a
                // value arrives and throws if the flow completes without emitting. Null data
                // yields no tax row.
                val balance = getAccountBalancesUseCase.getAccountBalances().first().data
                val tax = balance?.let { d -> CreditCardTaxTotalAmountTransaction(d.totalTaxes) }
                // The accrual total is added before the tax row. Here the tax row comes from the
                // balance's totalTaxes rather than the aggregate endpoint, and the accrual request
                // carries no statementId.
                transactions.insertOrAdd(getTransactionTotalAmount(TransactionType.ACCRUAL))
                transactions.insertOrAdd(tax)
                page.copy(results = page.results + transactions).toSuccess()
            } else result
        }
        is Result.Error -> result
    }

    /**
     * These three calls pass API results through unchanged, with no summary rows.
     */
    suspend fun getInternationalTransactionTaxedAmount(internationalTransactionId: String) =
        creditCardTransactionsApi.getInternationalTaxedAmount(internationalTransactionId)

    suspend fun getInternationalTransactionTaxes(internationalTransactionId: String) =
        creditCardTransactionsApi.getInternationalTaxes(internationalTransactionId)

    suspend fun getNumberOfTransactions(statementId: String?) =
        creditCardTransactionsApi.getNumberOfTransactions(statementId)

    /**
     * Returns null when the aggregate call has no data or when the type is neither ACCRUAL nor
     * TAX. Otherwise the amount is converted with toLong() into the matching summary row.
     */
    private suspend fun getTransactionTotalAmount(
        transactionType: TransactionType,
        statementId: String? = null,
    ): BaseTransaction? = creditCardTransactionsApi.getTransactionsTotalAmount(
        TransactionsTotalAmountParameters(
            transactionType = transactionType,
            statementId = statementId
        )
    ).data?.let {
        when (transactionType) {
            TransactionType.ACCRUAL -> CreditCardAccrualTotalAmountTransaction(it.toLong())
            TransactionType.TAX -> CreditCardTaxTotalAmountTransaction(it.toLong())
            else -> null
        }
    }
}
