/*
 * Describes the accrual total amount row as a credit card transaction component. It supplies its
 * mapper, requires a category and reports the type name it handles.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.transactionstotalamout.accrual

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent

class CreditCardAccrualTotalAmountComponent(
    transactionMapper: CreditCardAccrualTotalAmountTransactionMapper
) : CreditCardTransactionComponent() {

    override val mapper: CreditCardAccrualTotalAmountTransactionMapper = transactionMapper

    override val isCategoryRequired: Boolean
        get() = true

    override val componentType: String
        get() = transactionTypeName

    companion object {

        /**
         * Equals the simple name that CreditCardAccrualTotalAmountTransaction passes as its type,
         * so renaming that class makes the two differ.
         */
        private const val transactionTypeName = "CreditCardAccrualTotalAmountTransaction"
    }
}
