/*
 * Models a card's current balance as one of two closed variants, each carrying an amount in cents.
 */
package com.zalrilio.android.cards.creditcard.home.summary.model

import com.zalrilio.android.cards.creditcard.core.model.AmountInCents

sealed class CreditCardCurrentBalance(open val balance: AmountInCents) {

    enum class TypeOfBalance {
        ACCOUNT_BALANCE,
        JUST_CURRENT_PERIOD_DEBITS
    }

    /**
     * As data classes, equality and copy include the overridden balance.
     */
    data class AccountBalance(override val balance: AmountInCents) : CreditCardCurrentBalance(balance)

    data class JustCurrentMonthDebits(override val balance: AmountInCents) :
        CreditCardCurrentBalance(balance)

}
