/*
 * Adds purchase-specific data from a fetched single transaction to a detail model, then runs the
 * shared decoration step. paint copies the model with a status command put in front of the
 * existing commands and an image resolved from the store. It then passes that copy to
 * baseDetailPainter.decorate, so decoration works on the updated fields.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.detail

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.AuthStatusCommandMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.mapper.StoreImageModelMapper
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class CreditCardPurchaseTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val authStatusCommandMapper: AuthStatusCommandMapper,
    private val storeImageModelMapper: StoreImageModelMapper
) {

    fun paint(
        model: TransactionDetailModel,
        singleTransaction: CreditCardPurchaseTransactionSingle
    ): TransactionDetailModel {
        val paintedModel =
            model.copy(
                commands = listOfNotNull(authStatusCommandMapper.mapToCommand(singleTransaction.authStatus)).plus(model.commands),
                imageModel = storeImageModelMapper.resolveImageModel(
                    singleTransaction.store, model.imageModel
                )
            )
        return baseDetailPainter.decorate(paintedModel, singleTransaction)
    }

}
