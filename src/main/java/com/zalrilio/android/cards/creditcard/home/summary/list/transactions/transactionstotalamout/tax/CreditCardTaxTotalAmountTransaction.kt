/*
 * A tax total amount entry that holds only an amount, with no title passed. Its type is this
 * class's simple name.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.tax

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class CreditCardTaxTotalAmountTransaction(
    amount: Long
) : BaseTransaction(
    amount = amount,
    type = CreditCardTaxTotalAmountTransaction::class.java.simpleName
)
