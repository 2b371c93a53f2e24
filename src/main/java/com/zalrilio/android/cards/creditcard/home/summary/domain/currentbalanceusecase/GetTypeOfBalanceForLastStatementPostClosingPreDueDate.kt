/*
 * Maps a last statement's status to the kind of balance the credit card summary shows while the
 * current date falls inside that statement's window, as consulted by
 * GetCurrentStatementBalanceUseCase.
 */
package com.zalrilio.android.cards.creditcard.home.summary.domain.currentbalanceusecase

import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardCurrentBalance

class GetTypeOfBalanceForLastStatementPostClosingPreDueDate {
    /**
     * The when is exhaustive over the enum, so adding a status fails compilation until it is
     * mapped here; only PAID_MINIMUM and UNPAID return JUST_CURRENT_PERIOD_DEBITS, while
     * UNPAID_DUE, like the paid and open states, returns ACCOUNT_BALANCE.
     */
    fun typeOfBalanceFor(status: CreditCardStatementStatus): CreditCardCurrentBalance.TypeOfBalance {
        return when (status) {
            CreditCardStatementStatus.PAID_FULL -> CreditCardCurrentBalance.TypeOfBalance.ACCOUNT_BALANCE
            CreditCardStatementStatus.OPEN -> CreditCardCurrentBalance.TypeOfBalance.ACCOUNT_BALANCE
            CreditCardStatementStatus.FUTURE -> CreditCardCurrentBalance.TypeOfBalance.ACCOUNT_BALANCE
            CreditCardStatementStatus.WITHOUT_DEBT -> CreditCardCurrentBalance.TypeOfBalance.ACCOUNT_BALANCE
            CreditCardStatementStatus.PAID_MINIMUM -> CreditCardCurrentBalance.TypeOfBalance.JUST_CURRENT_PERIOD_DEBITS
            CreditCardStatementStatus.UNPAID -> CreditCardCurrentBalance.TypeOfBalance.JUST_CURRENT_PERIOD_DEBITS
            CreditCardStatementStatus.UNPAID_DUE -> CreditCardCurrentBalance.TypeOfBalance.ACCOUNT_BALANCE
        }
    }
}
