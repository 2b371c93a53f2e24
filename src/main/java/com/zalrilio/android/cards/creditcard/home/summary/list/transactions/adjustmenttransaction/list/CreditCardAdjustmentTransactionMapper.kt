/*
 * Turns an adjustment DTO into a list TransactionModel. The base mapper fills the common fields,
 * then the copy replaces the type and picks an icon from the sign of the amount.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.adjustmenttransaction.list

import com.zalrilio.android.cards.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class CreditCardAdjustmentTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<CreditCardAdjustmentTransaction> {

    override fun map(transaction: CreditCardAdjustmentTransaction): TransactionModel {
        return baseMapper.map(transaction)
            .copy(
                type = CreditCardAdjustmentTransactionMapper::class.java.simpleName,
                imageModel = TransactionImageModel(
                    resIcon = if (transaction.amount < 0) R.drawable.O else R.drawable.N
                )
            )
    }
}
