/*
 * Chooses which last-statement status model the credit card home shows for an account, checked in
 * a fixed order: a payment in progress, then whether the row is shown at all, then the account
 * status and, for normal accounts, the status of the last statement. Most results are built here
 * from string resources, while row, unpaid-due and paid-minimum models are built by the injected
 * use cases. The class keeps no state of its own. Its methods suspend because the account balances
 * flow and the row-building use case are awaited.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardCurrentDebtDto
import com.zalrilio.android.cards.creditcard.core.domain.GetAccountBalancesUseCase
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.IsLastStatementBetweenDatesUseCase
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.core.model.statement.LastStatement
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.ShouldShowLastStatementRowUseCase
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import kotlinx.coroutines.flow.first

class GetLastStatementStatusModelUseCase(
    private val getStringUtil: GetStringUtil,
    private val shouldShowLastStatementRowUseCase: ShouldShowLastStatementRowUseCase,
    private val getAccountBalancesUseCase: GetAccountBalancesUseCase,
    private val getLastStatementPaymentExplanationMapper: GetLastStatementPaymentExplanationMapper,
    private val getLastStatementRowModelUseCase: GetLastStatementRowModelUseCase,
    private val getLastStatementUnpaidDueModelUseCase: GetLastStatementUnpaidDueModelUseCase,
    private val getLastStatementPaidMinimumModelUseCase: GetLastStatementPaidMinimumModelUseCase,
    private val isLastStatementBetweenDatesUseCase: IsLastStatementBetweenDatesUseCase,
) {

    /**
     * Builds the model for an open statement by comparing the current total debt with the
     * statement's total due. Equal values mean nothing has been paid since the statement, for
     * example 500 against 500. Different values, such as 300 against 500, add a payment
     * explanation to the same row model.
     */
    private suspend fun buildWithStatement(
        currentDebtDto: CreditCardCurrentDebtDto?,
        lastStatement: LastStatement,
        lastStatementConfig: LastStatementConfig
    ): LastStatementStatusModel {

        // With no current debt this is null, so the two values match only if totalDueAmount is
        // null as well.
        val totalDebt = currentDebtDto?.totalDebt

        val totalDueAmount = lastStatement.totalDueAmount

        return if (totalDebt == totalDueAmount) {
            LastStatementStatusModel.WithStatement.LastStatementWithoutAnyPayments(
                getLastStatementRowModelUseCase.buildRowModel(
                    lastStatement = lastStatement, lastStatementConfig = lastStatementConfig,
                    currentDebtDto = currentDebtDto
                )
            )
        } else {
            LastStatementStatusModel.WithStatement.LastStatementWithSomePayments(
                model = getLastStatementRowModelUseCase.buildRowModel(
                    lastStatement = lastStatement,
                    lastStatementConfig = lastStatementConfig,
                    currentDebtDto = currentDebtDto
                ),
                expl = getLastStatementPayments(),
            )
        }
    }


    /**
     * Waits for the first value of the balances flow and uses only that value, then turns it into
     * the explanation text.
     */
    private suspend fun getLastStatementPayments(): String {
        return getAccountBalancesUseCase.getAccountBalances().first().let {
            getLastStatementPaymentExplanationMapper.getPaymentExplanation(it)
        }
    }

    suspend fun getLastStatementStatusModel(
        accountDTO: CreditCardAccountDTO,
        lastStatementConfig: LastStatementConfig
    ): LastStatementStatusModel {

        // A payment in progress wins over every later check, including the hidden row and blocked
        // accounts, and a null lastOfRecentPayments counts as no payment in progress.
        if (accountDTO.lastOfRecentPayments?.isInProgress == true) {
            return LastStatementStatusModel.PaymentInProgress(getStringUtil.getFormattedString(R.string.i7))
        }

        // This runs before the status switch, so even blocked or indebted accounts return no row
        // when it is false.
        if (!shouldShowLastStatementRowUseCase.shouldShow(accountDTO)) {
            return LastStatementStatusModel.DontShowLastStatement
        }

        // This when is an expression with no else branch, so it must cover every account status,
        // and a new status needs a branch here.
        val statusModel = when (accountDTO.status) {
            CreditCardAccountDTO.CreditAccountStatus.CANCELLED, CreditCardAccountDTO.CreditAccountStatus.BLOCKED -> {
                LastStatementStatusModel.AccountIsBlocked(
                    title = getStringUtil.getFormattedString(R.string.i2),
                    explanation = getStringUtil.getFormattedString(R.string.h2),
                )
            }

            CreditCardAccountDTO.CreditAccountStatus.DUE_DEBT -> {
                // The minimum payment is null when currentDebt or its minimum is missing, and the
                // optional-parameter call gets that null.
                LastStatementStatusModel.AccountWithDebt(
                    title = getStringUtil.getFormattedString(R.string.d2),
                    subtitle = getStringUtil.getStringWithOptionalParam(
                        R.string.c2,
                        accountDTO.currentDebt?.minimumPaymentDebt?.formatCurrencyWithSymbol()
                    ),
                )
            }

            CreditCardAccountDTO.CreditAccountStatus.NORMAL -> {

                val lastStatement = accountDTO.lastStatement

                // A null last statement gives a null status and falls into the recently created
                // case. Matching any non-null status means lastStatement is non-null in that
                // branch.
                when (lastStatement?.status) {
                    CreditCardStatementStatus.UNPAID -> {
                        buildWithStatement(
                            accountDTO.currentDebt,
                            lastStatement,
                            lastStatementConfig
                        )
                    }

                    CreditCardStatementStatus.UNPAID_DUE -> getLastStatementUnpaidDueModelUseCase.toUnpaidDueModel(
                        currentDebtDto = accountDTO.currentDebt
                    )

                    CreditCardStatementStatus.WITHOUT_DEBT,
                    CreditCardStatementStatus.PAID_FULL -> {
                        LastStatementStatusModel.YouAreUpToDate(getStringUtil.getFormattedString(R.string.k7))
                    }

                    CreditCardStatementStatus.OPEN,
                    CreditCardStatementStatus.FUTURE,
                    null -> LastStatementStatusModel.AccountRecentlyCreated

                    // A minimum-paid statement that is still between its dates, measured against
                    // now, is shown like an unpaid one. Otherwise the paid-minimum model is built
                    // from the current debt.
                    CreditCardStatementStatus.PAID_MINIMUM -> {

                        // The current time, taken from ZalriLioCalendar, is the date the statement
                        // is checked against.
                        val previousDate = ZalriLioCalendar.getCalendar().time

                        if (isLastStatementBetweenDatesUseCase.isLastStatementBetweenDates(
                                accountDTO,
                                previousDate
                            )
                        ) {
                            buildWithStatement(
                                currentDebtDto = accountDTO.currentDebt,
                                lastStatement = lastStatement,
                                lastStatementConfig = lastStatementConfig
                            )
                        } else {
                            // The with block brings the extension toPayedMinimumModel into scope
                            // from the use case. It is called on the current debt, which may be
                            // null.
                            with(getLastStatementPaidMinimumModelUseCase) { accountDTO.currentDebt.toPayedMinimumModel() }
                        }

                    }

                }
            }
        }
        return statusModel
    }

}
