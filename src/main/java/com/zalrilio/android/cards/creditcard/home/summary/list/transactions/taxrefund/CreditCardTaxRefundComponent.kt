/*
 * Registers the tax refund transaction class and its mapper under the component type
 * "CreditCardTaxRefundTransaction". The mapper getter hands back the constructor-injected instance
 * on each access, so this component holds no state of its own.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.taxrefund

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.taxrefund.list.CreditCardTaxRefundTransaction
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.taxrefund.list.CreditCardTaxRefundTransactionMapper

/**
 * Component for handling tax refund instances and mapper
 */
internal class CreditCardTaxRefundComponent(
    private val transactionMapper: CreditCardTaxRefundTransactionMapper
) : CreditCardTransactionComponent() {

    override val componentType: String = "CreditCardTaxRefundTransaction"

    override val transactionClass = CreditCardTaxRefundTransaction::class.java

    override val mapper: CreditCardTaxRefundTransactionMapper
        get() = transactionMapper

    companion object
}
