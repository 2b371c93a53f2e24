/*
 * Maps a ForeignExchangeTaxTransaction to a list TransactionModel. The shared base mapper fills
 * the common fields first, and this mapper then replaces the image with the tax icon and adds the
 * reverse id to the metadata.
 */
package com.zalrilio.android.transactions_registry.tax.foreign.list

import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class ForeignExchangeTaxTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
) : TransactionMapper<ForeignExchangeTaxTransaction> {

    override fun map(transaction: ForeignExchangeTaxTransaction): TransactionModel =
        baseMapper.map(transaction).let {
            it.copy(
                imageModel = TransactionImageModel(
                    resIcon = R.drawable.ic_tax,
                ),
                metadata = it.getMetadata().putPairs(
                    "reverse_from_id" to transaction.reverseFromId,
                )
            )
        }
}
