/*
 * Turns a list transaction into a TransactionModel. It starts from BaseTransactionMapper's result
 * and overrides two of its fields.
 */
package com.zalrilio.android.fci.transactions.subscription.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.fci.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class MutualFundSubscriptionTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<MutualFundSubscriptionTransaction> {
    /**
     * Uses the same rule as the detail painter: an amount above zero gets the positive icon, and
     * zero or below gets the negative one.
     */
    private fun buildAmountImage(amount: Long): TransactionImageModel {
        return TransactionImageModel(resIcon = if (amount > 0) R.drawable.ic_amount_positive else R.drawable.ic_amount_negative)
    }

    override fun map(transaction: MutualFundSubscriptionTransaction): TransactionModel {
        val base = baseMapper.map(transaction)
        return base.copy(
            imageModel = buildAmountImage(transaction.amount),
            metadata = base.getMetadata().putPairs("reverse_from_id" to transaction.reverseFromId)
        )
    }
}
