/*
 * Shows the previous-debt row only when the current balance is an AccountBalance and the account
 * has debt. Any other balance type returns false before the account is looked at.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.domain

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardAccountDTO
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardCurrentBalance

class ShouldShowPrevDebtRowInHomeUseCase {
    fun shouldShowPrevDebtRow(
        account: CreditCardAccountDTO,
        currentBalance: CreditCardCurrentBalance
    ): Boolean {
        if (currentBalance !is CreditCardCurrentBalance.AccountBalance) {
            return false
        }

        return account.hasDebt()
    }
}
