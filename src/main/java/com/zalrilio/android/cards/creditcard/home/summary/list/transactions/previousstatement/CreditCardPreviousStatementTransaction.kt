package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.previousstatement

import com.zalrilio.android.transactions.data.dto.BaseTransaction

/**
 * Carries only an amount. The type is this class's simple name.
 */
class CreditCardPreviousStatementTransaction(
    amount: Long
) : BaseTransaction(
    amount = amount,
    type = CreditCardPreviousStatementTransaction::class.java.simpleName
)
