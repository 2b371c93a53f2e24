/*
 * Registers the purchase tax transaction class and its mapper under the component type
 * "CreditCardPurchaseTaxTransaction". That string matches the simple name the transaction class
 * passes as its type.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.detail.CreditCardTaxTransactionPainter
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.list.CreditCardPurchaseTaxTransaction
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.tax.list.CreditCardTaxTransactionMapper

/**
 * Component for handling tax instances and mapper
 */
internal class CreditCardTaxTransactionComponent(
    private val transactionMapper: CreditCardTaxTransactionMapper,
    private val painter: CreditCardTaxTransactionPainter
) : CreditCardTransactionComponent() {

    override val componentType: String = "CreditCardPurchaseTaxTransaction"
    override val mapper: CreditCardTaxTransactionMapper
        get() = transactionMapper
    override val displayCount: Int = 1

    companion object {}

    /**
     * The same class whose simple name equals componentType above, so the two must be renamed
     * together.
     */
    override val transactionClass = CreditCardPurchaseTaxTransaction::class.java


}
