package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.mapper

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.storedto.StoreDto
import com.zalrilio.android.transactions.domain.model.TransactionImageModel

/**
 * Resolves a TransactionImageModel for store-type transactions.
 *
 * Try store.logo first, then store.brand.logo.
 * If neither is present, fall back to the provided default image model.
 */
class StoreImageModelMapper {

    fun resolveImageModel(
        store: StoreDto?,
        defaultImageModel: TransactionImageModel
    ): TransactionImageModel {
        // A null store or a null brand yields null here. store.logo wins whenever it is present,
        // even if the brand also has a logo.
        val rawUrl = store?.logo ?: store?.brand?.logo
        return if (rawUrl != null) {
            TransactionImageModel(image = rawUrl)
        } else {
            defaultImageModel
        }
    }
}
