/*
 * Describes the tax total amount row as a credit card transaction component. It supplies its
 * mapper, requires a category and reports the type name it handles.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.tax

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent

class CreditCardTaxTotalAmountComponent(
    transactionMapper: CreditCardTaxTotalAmountTransactionMapper
) : CreditCardTransactionComponent() {

    override val mapper: CreditCardTaxTotalAmountTransactionMapper = transactionMapper

    override val isCategoryRequired: Boolean
        get() = true

    override val componentType: String
        get() = transactionTypeName

    companion object {

        /**
         * Equals the simple name that CreditCardTaxTotalAmountTransaction passes as its type, so
         * renaming that class breaks the match.
         */
        private const val transactionTypeName = "CreditCardTaxTotalAmountTransaction"
    }
}
