/*
 * Maps a crypto buy list entry by running the shared base mapping first, then overriding its image
 * and extending its metadata.
 */
package com.zalrilio.crypto.transactions.buy.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class BuyCryptocurrencyTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<BuyCryptocurrencyTransaction> {
    override fun map(transaction: BuyCryptocurrencyTransaction): TransactionModel {
        val mapped = transaction.let {
            baseMapper.map(it)
        }
        // The image comes from the bought currency's imageUrl. The reverseFromId, which may be
        // null, is added under the reverse_from_id key on top of the base metadata.
        return mapped.copy(
            imageModel = TransactionImageModel(image = transaction.crypto.currency.imageUrl),
            metadata = mapped.getMetadata().putPairs(
                "reverse_from_id" to transaction.reverseFromId,
            )
        )
    }
}
