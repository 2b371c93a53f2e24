/*
 * Maps a paycheck list entry by running the shared base mapper first, then copying that result
 * with the paycheck icon as its image and the reversal id added to its metadata. No other field of
 * the base model is changed.
 */
package com.zalrilio.android.transfers.transactions.paycheck.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transfers.R

/**
 * Metadata key for the reversal id, so code that reads the model's metadata must use this exact
 * string.
 */
private const val REVERSE_FROM_ID = "reverse_from_id"

class PaycheckTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<PaycheckTransaction> {

    override fun map(transaction: PaycheckTransaction): TransactionModel {
        val baseModel = baseMapper.map(transaction)
        return baseModel.copy(
            imageModel = TransactionImageModel(
                resIcon = R.drawable.ic_paycheck
            ),
            metadata = baseModel.getMetadata().putPairs(Pair(
                REVERSE_FROM_ID,
                transaction.reverseFromId
            ))
        )
    }

}
