/*
 * Shared credit card transaction component for previous statement rows, wiring in their mapper and
 * reporting the type string CreditCardPreviousStatementTransaction.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.previousstatement

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent

class CreditCardPreviousStatementComponent(
    transactionMapper: CreditCardPreviousStatementTransactionMapper
) : CreditCardTransactionComponent() {

    private val featureName = "CreditCardPreviousStatementTransaction"
    override val mapper: CreditCardPreviousStatementTransactionMapper = transactionMapper
    private val detailSupported = true

    override val componentType: String
        get() = featureName

    /**
     * Always true, read from detailSupported.
     */
    override val isCategoryRequired: Boolean
        get() = detailSupported

    companion object
}
