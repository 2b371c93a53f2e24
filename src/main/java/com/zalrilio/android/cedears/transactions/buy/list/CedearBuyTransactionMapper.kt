/*
 * Maps a CEDEAR buy list entry by letting the shared BaseTransactionMapper fill every field, then
 * swapping only the image for the cedears icon.
 */
package com.zalrilio.android.cedears.transactions.buy.list

import com.zalrilio.android.cedears.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class CedearBuyTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<CedearBuyTransaction> {

    override fun map(transaction: CedearBuyTransaction): TransactionModel {
        // copy keeps every other field of the base result, and the image set by the base mapper is
        // replaced.
        return baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(
                resIcon = R.drawable.ic_cedears
            )
        )
    }
}
