/*
 * Maps a commission DTO to a list TransactionModel. The base mapper fills every field, then only
 * the icon is replaced with drawable s, the same icon the detail painter uses.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.list

import com.zalrilio.android.cards.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class CreditCardCommissionTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<CreditCardCommissionTransaction> {

    override fun map(transaction: CreditCardCommissionTransaction): TransactionModel {
        // Unlike the adjustment mapper, this one keeps the type that the base mapper set.
        return baseMapper.map(transaction = transaction)
            .copy(
                imageModel = TransactionImageModel(resIcon = R.drawable.s)
            )
    }
}
