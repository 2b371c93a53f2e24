/*
 * Turns a stamp tax transaction into a list model by reusing the base mapping and swapping in the
 * stamp tax icon.
 */
package com.zalrilio.android.transactions_registry.tax.stamp.list

import com.zalrilio.android.core.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class StampTaxTransactionMapper(private val baseMapper: BaseTransactionMapper) :
    TransactionMapper<StampTaxTransaction> {
    override fun map(transaction: StampTaxTransaction): TransactionModel {
        // Only imageModel changes; copy keeps every other field the base mapper produced.
        return baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(resIcon = R.drawable.ic_stamp_tax)
        )
    }
}
