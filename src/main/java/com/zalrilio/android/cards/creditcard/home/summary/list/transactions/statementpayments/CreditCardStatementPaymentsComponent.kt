/*
 * Ties the statement payment transaction to its mapper under the component type
 * "CreditCardStatementPaymentsTransaction". That string is the same one the transaction passes as
 * its type. The component also marks a category as required.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.statementpayments

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent

/**
 * Component for handling Statement payments instances and mapper
 */
internal class CreditCardStatementPaymentsComponent(
    private val transactionMapper: CreditCardStatementPaymentsTransactionMapper
) : CreditCardTransactionComponent() {

    override val componentType: String = "CreditCardStatementPaymentsTransaction"
    override val mapper: CreditCardStatementPaymentsTransactionMapper
        get() = transactionMapper

    override val isCategoryRequired: Boolean = true

    companion object
}
