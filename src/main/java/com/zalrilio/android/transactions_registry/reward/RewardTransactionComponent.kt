/*
 * Registers the reward transaction type with the shared transaction framework. It pairs the
 * RewardTransaction class with the mapper that turns it into a list model, and reports fixed
 * values for displayCount and componentType.
 */
package com.zalrilio.android.transactions_registry.reward

import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions_registry.reward.list.RewardTransaction
import com.zalrilio.android.transactions_registry.reward.list.RewardTransactionMapper

class RewardTransactionComponent(
    transactionMapper: RewardTransactionMapper
) : TransactionComponent() {

    private val typeId = 1
    private val transactionName = "RewardTransaction"

    /**
     * Declared with the concrete mapper type, so callers get RewardTransactionMapper rather than a
     * general mapper.
     */
    override val mapper: RewardTransactionMapper = transactionMapper

    override val transactionClass: Class<*>
        get() = RewardTransaction::class.java

    override val displayCount: Int
        get() = typeId

    override val componentType: String
        get() = transactionName

    companion object

}
