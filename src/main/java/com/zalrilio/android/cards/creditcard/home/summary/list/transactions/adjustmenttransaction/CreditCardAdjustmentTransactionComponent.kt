/*
 * Adds adjustment transactions to the credit card transaction list. It gives the shared
 * CreditCardTransactionComponent base a type key, the DTO class to match and the mapper to convert
 * it. It does not override detail fetching or display count, so the base class behaviour applies
 * to both.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.adjustmenttransaction

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.adjustmenttransaction.list.CreditCardAdjustmentTransaction
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.adjustmenttransaction.list.CreditCardAdjustmentTransactionMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent

class CreditCardAdjustmentTransactionComponent(
    private val transactionMapper: CreditCardAdjustmentTransactionMapper,
) : CreditCardTransactionComponent() {

    companion object {
        const val VIEW_TYPE = 8
    }

    override val componentType: String = "CreditCardAdjustmentTransaction"

    override val transactionClass: Class<*> = CreditCardAdjustmentTransaction::class.java

    /**
     * The getter returns the injected mapper and narrows the base property's type to the
     * adjustment mapper.
     */
    override val mapper: CreditCardAdjustmentTransactionMapper get() = transactionMapper

}
