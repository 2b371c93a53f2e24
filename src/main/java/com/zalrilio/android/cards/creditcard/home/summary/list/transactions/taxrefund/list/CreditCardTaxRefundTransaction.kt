/*
 * A credit card tax refund list entry with a title and an amount, typed by its own class's simple
 * name.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.taxrefund.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class CreditCardTaxRefundTransaction(
    title: String,
    amount: Long
) : BaseTransaction(
    title = title,
    amount = amount,
    type = CreditCardTaxRefundTransaction::class.java.simpleName
)
