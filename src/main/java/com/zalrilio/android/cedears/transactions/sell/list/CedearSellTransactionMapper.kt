/*
 * Maps a CEDEAR sell transaction to a list item. The shared BaseTransactionMapper builds the whole
 * model, then copy swaps only the image for the CEDEAR icon, so every other field stays as the
 * base mapper set it.
 */
package com.zalrilio.android.cedears.transactions.sell.list

import com.zalrilio.android.cedears.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class CedearSellTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
) : TransactionMapper<CedearSellTransaction> {

    override fun map(transaction: CedearSellTransaction): TransactionModel {
        val baseModel = baseMapper.map(transaction)
        return baseModel.copy(
            imageModel = TransactionImageModel(resIcon = R.drawable.ic_cedears_transaction)
        )
    }
}
