/*
 * Maps list entries of this kind by running the shared base mapper, then swapping in this kind's
 * own icon.
 */
package com.zalrilio.android.dollar_mep.transactions.credit.list

import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class MepUSDCreditTransactionMapper constructor(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<MepUSDCreditTransaction> {

    override fun map(transaction: MepUSDCreditTransaction): TransactionModel {
        // Every field from the base mapping is kept except imageModel, which always gets the same
        // drawable as the detail view.
        return baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(resIcon = R.drawable.mep_transaction)
        )
    }
}
