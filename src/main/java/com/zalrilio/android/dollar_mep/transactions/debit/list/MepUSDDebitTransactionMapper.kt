/*
 * Maps list entries of this kind by delegating to the shared BaseTransactionMapper and then
 * replacing only the image with the ic_mep_transaction icon. Every other field comes from the base
 * mapping, and the detail painter uses the same drawable.
 */
package com.zalrilio.android.dollar_mep.transactions.debit.list

import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class MepUSDDebitTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<MepUSDDebitTransaction> {

    override fun map(transaction: MepUSDDebitTransaction): TransactionModel =
        baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(
                resIcon = R.drawable.ic_mep_transaction
            )
        )
}
