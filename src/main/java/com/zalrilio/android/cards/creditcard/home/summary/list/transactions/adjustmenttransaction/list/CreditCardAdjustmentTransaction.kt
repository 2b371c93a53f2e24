/*
 * Passes an adjustment's title and signed amount to BaseTransaction and tags it with the type
 * string "CreditCardAdjustmentTransaction", taken from its own class's simple name.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.adjustmenttransaction.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class CreditCardAdjustmentTransaction(
    title: String,
    amount: Long
) : BaseTransaction(
    title = title,
    amount = amount,
    type = CreditCardAdjustmentTransaction::class.java.simpleName
)
