/*
 * Combines the current statement balances stream with the credit card account to decide which
 * balance figure the summary shows. Each balances emission reads the account once and passes
 * errors from either source through. On success it builds both an account-balance value and a
 * current-month-debits value. The account balance is chosen unless three things hold: the account
 * has a last statement, the current date passes IsLastStatementBetweenDatesUseCase, and the status
 * mapper asks for current-period debits.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase

import com.zalrilio.android.cards.creditcard.core.domain.betweendates.IsLastStatementBetweenDatesUseCase
import com.zalrilio.android.cards.creditcard.core.model.AmountInCents
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardBalancesRepository
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardCurrentBalance
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.util.ZalriLioCalendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class GetCurrentStatementBalanceUseCase(
    private val getTypeOfBalanceForLastStatementPostClosingPreDueDate: GetTypeOfBalanceForLastStatementPostClosingPreDueDate,
    private val creditCardBalancesRepository: CreditCardBalancesRepository,
    private val getCreditCardAccountUseCase: GetCreditCardAccountUsecase,
    private val isLastStatementBetweenDatesUseCase: IsLastStatementBetweenDatesUseCase
) {
    suspend operator fun invoke(): Flow<Result<CreditCardCurrentBalance>> {
        // distinctUntilChanged skips equal consecutive balance results, so the account is read and
        // the choice recomputed only when the balances change; a change to the account alone emits
        // nothing until the balances emit again.
        return creditCardBalancesRepository.getCurrentStatementBalances().distinctUntilChanged().map { statementBalances ->
            // An error loading the account takes precedence over an error loading the balances
            when (val accountResult = getCreditCardAccountUseCase.getCreditCardAccount().first()) {
                is Result.Error -> accountResult
                is Result.Success -> {
                    val account = accountResult.data
                    when (statementBalances) {
                        is Result.Success -> {
                            val currentBalances = statementBalances.data

                            // Both wrappers are built up front from the same balances, and the
                            // branches below pick one; for example, totalDebits 12000 and balance
                            // 45000 give JustCurrentMonthDebits(12000) and AccountBalance(45000).
                            val currentMonthDebits = AmountInCents(currentBalances.totalDebits).let {
                                CreditCardCurrentBalance.JustCurrentMonthDebits(it)
                            }

                            val accountBalance = AmountInCents(currentBalances.balance).let {
                                CreditCardCurrentBalance.AccountBalance(it)
                            }

                            when (val lastStatement = account.lastStatement) {
                                // Without a last statement there is no status to consult, so the
                                // full account balance is shown.
                                null -> accountBalance.toSuccess()
                                else -> {
                                    // The current time is read on each emission, so the same
                                    // balances can map to a different result depending on when
                                    // they arrive.
                                    val now = ZalriLioCalendar.getCalendar().time
                                    when (
                                        isLastStatementBetweenDatesUseCase.isLastStatementBetweenDates(
                                            account = account,
                                            currentDate = now
                                        )
                                    ) {
                                        false -> accountBalance.toSuccess()
                                        true -> {
                                            // Only inside that date window does the last
                                            // statement's status decide; PAID_MINIMUM and UNPAID
                                            // select current-month debits, and every other status
                                            // selects the account balance.
                                            when (
                                                getTypeOfBalanceForLastStatementPostClosingPreDueDate.typeOfBalanceFor(lastStatement.status)
                                            ) {
                                                CreditCardCurrentBalance.TypeOfBalance.ACCOUNT_BALANCE -> accountBalance.toSuccess()
                                                CreditCardCurrentBalance.TypeOfBalance.JUST_CURRENT_PERIOD_DEBITS ->
                                                    currentMonthDebits.toSuccess()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is Result.Error -> statementBalances
                    }
                }
            }
        }
    }
}
