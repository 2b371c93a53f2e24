/*
 * Turns a redemption list DTO into a TransactionModel by taking the base mapper's result and
 * overriding its icon and metadata.
 */
package com.zalrilio.android.fci.transactions.redemption.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.fci.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class MutualFundRedemptionTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<MutualFundRedemptionTransaction> {

    /**
     * Same rule as the detail painter: an amount above zero gets the positive icon, and anything
     * else gets the negative one.
     */
    private fun createImageModel(amount: Long) = TransactionImageModel(
        resIcon = if (amount > 0) R.drawable.ic_positive_amount else R.drawable.ic_negative_amount
    )

    override fun map(
        transaction: MutualFundRedemptionTransaction
    ): TransactionModel {
        val baseModel = baseMapper.map(transaction)

        // Adds reverse_from_id to the existing metadata. reverseFromId may be null and is passed
        // to putPairs as is.
        return baseModel.copy(
            imageModel = createImageModel(transaction.amount),
            metadata = baseModel.getMetadata().putPairs(
                "reverse_from_id" to
                        transaction.reverseFromId
            )
        )
    }
}
