/*
 * An accrual total amount entry that holds only an amount, with no title passed. Its type is this
 * class's simple name.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.accrual

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class CreditCardAccrualTotalAmountTransaction(
    amount: Long
) : BaseTransaction(
    amount = amount,
    type = CreditCardAccrualTotalAmountTransaction::class.java.simpleName
)
