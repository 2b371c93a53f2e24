/*
 * Builds the detail model for a received provider transaction: it passes model.copy() and the
 * single-transaction data to categoryDecorator, then returns whatever model that painter produces.
 */
package com.zalrilio.android.companies.operators.transaction.receive_provider.detail

import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class ReceiveProviderTransactionPainter(
    private val categoryDecorator: BaseDetailPainter
) {

    fun decorate(
        model: TransactionDetailModel,
        singleTransaction: ReceiveProviderTransactionSingle
    ): TransactionDetailModel {
        var newModel = model.copy()
        newModel = categoryDecorator.decorate(newModel, singleTransaction)
        return newModel
    }

}
