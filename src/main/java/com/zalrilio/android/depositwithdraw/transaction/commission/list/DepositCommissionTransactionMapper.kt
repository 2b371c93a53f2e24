/*
 * Maps deposit commission transactions to display models without adding any fields.
 */
package com.zalrilio.android.depositwithdraw.transaction.commission.list

import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class DepositCommissionTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
) : TransactionMapper<DepositCommissionTransaction> {

    /** A mapping method for [DepositCommissionTransaction] object. */
    override fun map(transaction: DepositCommissionTransaction): TransactionModel {
        // Delegates wholly to the base mapper, so the private deposit and reverse-from ids do not
        // reach the model here.
        return baseMapper.map(transaction)
    }
}
