/*
 * Turns an IncomingPCTTransaction into a TransactionModel by taking the base mapper's result and
 * swapping only its image. The new image uses the incoming-PCT icon with the shared transaction
 * icon tint.
 */
package com.zalrilio.android.pymes_qr.transactions.list

import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.pymes_qr.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

/**
 * Mapper for [IncomingPCTTransaction]
 * Should map from [IncomingPCTTransaction] to [TransactionModel]
 */
internal class IncomingPCTTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
) : TransactionMapper<IncomingPCTTransaction> {

    override fun map(transaction: IncomingPCTTransaction): TransactionModel {
        // Every field except imageModel keeps whatever baseMapper.map produced for the same
        // transaction.
        return baseMapper.map(transaction).copy(
            imageModel = TransactionImageModel(
                resIcon = R.drawable.ic_incoming_pct_transaction,
                resIconColor = CoreUiR.color.transaction_icon_tint
            )
        )
    }
}
