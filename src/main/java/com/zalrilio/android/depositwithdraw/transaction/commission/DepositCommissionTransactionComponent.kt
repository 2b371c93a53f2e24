/*
 * Registers deposit commission transactions with the shared transaction framework by supplying
 * their type name, lookup key, DTO class and mapper.
 */
package com.zalrilio.android.depositwithdraw.transaction.commission

import com.zalrilio.android.depositwithdraw.transaction.commission.list.DepositCommissionTransaction
import com.zalrilio.android.depositwithdraw.transaction.commission.list.DepositCommissionTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent

class DepositCommissionTransactionComponent(
    private val transactionMapper: DepositCommissionTransactionMapper,
) : TransactionComponent() {
    override val componentType: String = "DepositCommissionTransaction"
    /**
     * Space-separated names that match the two serialized fields of DepositCommissionTransaction.
     */
    override val lookupKey: String = "depositId reverseFromId"
    override val transactionClass: Class<*>
        get() = DepositCommissionTransaction::class.java

    /**
     * Returns the injected mapper, so every access yields the same instance.
     */
    override val mapper: DepositCommissionTransactionMapper
        get() = transactionMapper
}
