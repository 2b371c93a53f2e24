/*
 * Carries a statement payment's amount plus an isAdvancement flag, with its type set to this
 * class's simple name.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.statementpayments

import com.zalrilio.android.transactions.data.dto.BaseTransaction

internal class CreditCardStatementPaymentsTransaction(amount: Long, val isAdvancement : Boolean) :
    BaseTransaction(
        amount = amount,
        type = CreditCardStatementPaymentsTransaction::class.java.simpleName
    )
