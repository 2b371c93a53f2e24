/*
 * Turns a RewardTransaction into a list TransactionModel by reusing the base mapping and
 * overriding two fields.
 */
package com.zalrilio.android.transactions_registry.reward.list

import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions_registry.R

class RewardTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<RewardTransaction> {

    override fun map(transaction: RewardTransaction): TransactionModel {
        // The base mapper fills every field. copy keeps those values and only swaps the icon for
        // the reward drawable and turns off category editing.
        return baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(resIcon = R.drawable.ic_reward),
            canUpdateCategory = false,
        )
    }

}
