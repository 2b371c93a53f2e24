/*
 * Removes tax-total and accrual-total rows whose amount is exactly zero. Every other transaction
 * type passes through unchanged, and input order is kept.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.mapper

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.accrual.CreditCardAccrualTotalAmountTransaction
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.tax.CreditCardTaxTotalAmountTransaction
import com.zalrilio.android.transactions.data.dto.BaseTransaction

class NotZeroAmountTransactionsFilter {
    fun filter(list: List<BaseTransaction>): List<BaseTransaction> {
        // Returns a new ArrayList, so empty input gives an empty list. For example, [tax total 0,
        // accrual total 150, plain row] becomes [accrual total 150, plain row].
        return list.filterTo(ArrayList()) { transaction ->
            (transaction !is CreditCardTaxTotalAmountTransaction || transaction.amount != 0L) &&
                (transaction !is CreditCardAccrualTotalAmountTransaction || transaction.amount != 0L)
        }
    }
}
