/*
 * Builds a transaction model for the current period's total debits and attaches the month's
 * transaction count when it can be fetched. The count request starts first and runs alongside the
 * read of the current statement balances, which takes the first value their flow emits. A balances
 * error is returned unchanged, while a failed count only leaves the count null.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase

import com.zalrilio.android.cards.creditcard.core.model.AmountInCents
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardBalancesRepository
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.CurrentMonthExpensesTransactionModelMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.supervisorScope

class GetCurrentPeriodDebitsTransactionModelUseCase(
    private val creditCardBalancesRepository: CreditCardBalancesRepository,
    private val currentMonthExpensesTransactionModelMapper: CurrentMonthExpensesTransactionModelMapper,
    private val getCurrentMonthNumberOfTransactionsUseCase: GetCurrentMonthNumberOfTransactionsUseCase
) {

    // A failed count is reported as null instead of failing the whole result
    private suspend fun Deferred<Result<Long>>.getNumberOfTransactionsOrNull(): Long? = runCatching { await().data }.getOrNull()

    /**
     * supervisorScope stops a failure in the count coroutine from cancelling this scope, so the
     * balances branch can still finish.
     */
    suspend fun getCurrentPeriodDebitsTransactionModel(): Result<TransactionModel> = supervisorScope {
        // This starts before the balances read so that both requests run at the same time.
        val numberOfTransactionsDeferred: Deferred<Result<Long>> = async {
            getCurrentMonthNumberOfTransactionsUseCase.getCurrentMonthNumberOfTransactions()
        }
        when (val balancesResult = creditCardBalancesRepository.getCurrentStatementBalances().first()) {
            is Result.Success -> AmountInCents(balancesResult.data.totalDebits)
                .let { cost ->
                    numberOfTransactionsDeferred.getNumberOfTransactionsOrNull().let { numberOfTransactions ->
                        currentMonthExpensesTransactionModelMapper.createTransactionModel(cost.cents, numberOfTransactions)
                    }
                }
                .toSuccess()

            is Result.Error -> balancesResult
        }
    }
}
