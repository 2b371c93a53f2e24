/*
 * Maps a cashback cancellation DTO to a list TransactionModel on top of the shared base mapping.
 */
package com.zalrilio.android.depositwithdraw.transaction.cancelation.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.coreui.R.drawable as CoreUiDrawable

class CashBackCancellationTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) :TransactionMapper<CashBackCancellationTransaction> {
    /**
     * The icon is always aria, with no colour and whatever the amount. reverse_from_id is added to
     * the base metadata, and all other fields keep their base values.
     */
    override fun map(transaction: CashBackCancellationTransaction): TransactionModel {
        val base = baseMapper.map(transaction)

        return base.copy(
            imageModel = TransactionImageModel(resIcon = CoreUiDrawable.aria),
            metadata = base.getMetadata().putPairs(
                "reverse_from_id" to transaction.reverseFromId
            )
        )
    }
}
