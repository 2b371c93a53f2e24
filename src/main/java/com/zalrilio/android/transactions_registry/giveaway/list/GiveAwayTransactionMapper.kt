/*
 * Turns giveaway transactions into list models by reusing the shared base mapping and then
 * swapping in the giveaway icon.
 */
package com.zalrilio.android.transactions_registry.giveaway.list

import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions_registry.R

class GiveAwayTransactionMapper(private val baseMapper: BaseTransactionMapper) :
    TransactionMapper<GiveAwayTransaction> {

    override fun map(transaction: GiveAwayTransaction): TransactionModel {
        // The base mapper fills every common field first; only the image is overridden afterwards,
        // so changes to shared fields belong in the base mapper.
        val baseModel = baseMapper.map(transaction)
        return baseModel.copy(
            imageModel = TransactionImageModel(
                resIcon = R.drawable.ic_giveaway
            )
        )
    }
}
