/*
 * Maps the empty BaseTransaction subtype to a list TransactionModel by delegating all field
 * mapping to the shared BaseTransactionMapper. It then swaps in the time-deposit icon.
 */
package com.zalrilio.time_deposit.transactions.td_created_transaction.list

import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.time_deposit.R

internal class TimeDepositCreatedTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
) : TransactionMapper<TimeDepositCreatedTransaction> {

    override fun map(transaction: TimeDepositCreatedTransaction): TransactionModel {
        return transaction.let { item ->
            val transactionHorizontalModel = baseMapper.map(transaction = item)

            // copy keeps what the base mapper produced and replaces only imageModel, so any icon
            // the base mapper set is discarded.
            transactionHorizontalModel.copy(
                imageModel = TransactionImageModel(resIcon = R.drawable.ic_time_deposit),
            )
        }
    }
}
