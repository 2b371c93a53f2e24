/*
 * Maps a purchase list entry to a TransactionModel. map starts from baseMapper's generic model and
 * copies it with two purchase-specific values: a check label derived from authStatus, and an image
 * resolved from the store with the base model's image passed in.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.list

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.AuthStatusLabelMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.mapper.StoreImageModelMapper
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class CreditCardPurchaseTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
    private val authStatusLabelMapper: AuthStatusLabelMapper,
    private val storeImageModelMapper: StoreImageModelMapper
) : TransactionMapper<CreditCardPurchaseTransaction> {

    override fun map(transaction: CreditCardPurchaseTransaction): TransactionModel {

        val baseModel = baseMapper.map(transaction)

        // This list view uses a label mapper, while the detail painter uses a separate command
        // mapper for the same status.
        val check = authStatusLabelMapper.mapToLabel(transaction.authStatus)

        return baseModel.copy(
            imageModel = storeImageModelMapper.resolveImageModel(
                transaction.store,
                baseModel.getImageModel()
            ),
            check = check
        )
    }

}
