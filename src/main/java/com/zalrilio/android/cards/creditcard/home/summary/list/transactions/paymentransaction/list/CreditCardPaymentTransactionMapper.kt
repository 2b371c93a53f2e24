/*
 * Maps credit card payment DTOs to list models by reusing the base mapper and swapping in only the
 * payment icon.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction.list

import com.zalrilio.android.cards.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

internal class CreditCardPaymentTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<CreditCardPaymentTransaction> {

    /**
     * Every field except imageModel comes from the base mapper's result; the copy replaces any
     * image it set with the credit card payment drawable.
     */
    override fun map(transaction: CreditCardPaymentTransaction): TransactionModel =
        baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(
                resIcon = R.drawable.ic_credit_card_payment
            )
        )
}
