/*
 * Maps a StoreTransaction to a list TransactionModel: BaseTransactionMapper builds the common
 * model, then the store logo and the reversal id are layered on top.
 */
package com.zalrilio.loan.transactions.store.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class StoreTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
) : TransactionMapper<StoreTransaction> {

    private fun createImageModel(transaction: StoreTransaction): TransactionImageModel? {
        // The store logo wins over the brand logo; if both are null, no image model is made.
        val url = transaction.store.logo ?: transaction.store.brand?.logo

        return url?.let { TransactionImageModel(image = it) }
    }

    override fun map(transaction: StoreTransaction): TransactionModel {
        val model = baseMapper.map(transaction)
        // A null store image keeps the base model's image rather than clearing it.
        return model.copy(
            imageModel = createImageModel(transaction) ?: model.getImageModel(),
            metadata = model.getMetadata().putPairs(
                "reverse_from_id" to transaction.reverseFromId,
            ),
        )
    }
}
