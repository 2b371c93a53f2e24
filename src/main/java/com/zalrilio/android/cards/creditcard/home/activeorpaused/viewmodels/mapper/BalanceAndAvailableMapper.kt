/*
 * Builds the balance-and-available summary for a credit card account from its DTO and current
 * balance. Limits come from GetCreditCardLimitsFromDtoUseCase. The balance sign and the last
 * statement status choose the title and color resources. The available amount and usage percentage
 * are normalised before everything is packed into BalanceAndAvailableModel.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.core.model.AmountInCents
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.BalanceAndAvailableModel
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardCurrentBalance
import com.zalrilio.android.cards.creditcard.limits.domain.GetCreditCardLimitsFromDtoUseCase
import kotlin.math.abs

class BalanceAndAvailableMapper(private val getAccountLimitsUseCase: GetCreditCardLimitsFromDtoUseCase) {
    fun mapBalanceAndAvailable(
        account: CreditCardAccountDTO,
        currentBalance: CreditCardCurrentBalance
    ): BalanceAndAvailableModel {
        val cardLimits = getAccountLimitsUseCase.map(account.limitsDTO)
        val shouldIndicateLastStatementTotalDue = account.lastStatement
            ?.status == CreditCardStatementStatus.UNPAID_DUE
        // A positive balance takes precedence for both title and color; zero or negative balances
        // fall through to the balance subtype and the unpaid-due check.
        val isBalanceAPositiveNumber = currentBalance.balance.cents > 0
        val balanceTitle = if (isBalanceAPositiveNumber) {
            R.string.I4
        } else when (currentBalance) {
            is CreditCardCurrentBalance.AccountBalance -> R.string.B0
            is CreditCardCurrentBalance.JustCurrentMonthDebits -> R.string.C0
        }
        val balanceColor = if (isBalanceAPositiveNumber) {
            com.zalrilio.android.coreui.R.color.j0
        } else if (shouldIndicateLastStatementTotalDue) {
            R.color.A
        } else {
            null
        }
        // The available amount is stored as its absolute value, so -5000 cents becomes 5000; usage
        // above 100 is capped, so 130 becomes 100.
        return BalanceAndAvailableModel(
            accountBalance = currentBalance.balance,
            accountAvailableAmount = AmountInCents(abs(cardLimits.available.toLong())),
            availablePercentage = cardLimits.usagePercentage.takeIf { it <= 100 } ?: 100,
            balanceTitle = balanceTitle,
            balanceColor = balanceColor,
            availablePercentageColor = cardLimits.statusColor
        )
    }
}
