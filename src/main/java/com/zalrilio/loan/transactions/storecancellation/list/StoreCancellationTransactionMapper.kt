/*
 * Turns a StoreCancellationTransaction into a TransactionModel: the shared base mapper builds the
 * model first, and a copy then replaces two fields, the image and the metadata with
 * reverse_from_id added.
 */
package com.zalrilio.loan.transactions.storecancellation.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class StoreCancellationTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<StoreCancellationTransaction> {

    override fun map(input: StoreCancellationTransaction): TransactionModel {
        val baseModel = baseMapper.map(input)

        return baseModel.copy(
            imageModel = buildImageModel(input) ?: baseModel.getImageModel(),
            metadata = baseModel.getMetadata()
                .putPairs("reverse_from_id" to input.reverseFromId)
        )
    }

    private fun buildImageModel(input: StoreCancellationTransaction): TransactionImageModel? {
        // Picks the store's own logo, else its brand's logo; if both are null it returns null, and
        // map keeps the base model's image.
        val url = input.store.logo ?: input.store.brand?.logo ?: return null
        return TransactionImageModel(image = url)
    }
}
