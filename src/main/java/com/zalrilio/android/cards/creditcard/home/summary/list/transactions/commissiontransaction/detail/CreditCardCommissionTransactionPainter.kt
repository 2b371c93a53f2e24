/*
 * Builds the commission detail model in two steps. It first sets the model's icon to drawable s,
 * then lets the shared BaseDetailPainter decorate that copy with the fetched single transaction.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.detail

import com.zalrilio.android.cards.R
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class CreditCardCommissionTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter
) {

    fun decorate(model: TransactionDetailModel, singleTransaction: CreditCardCommissionTransactionSingle): TransactionDetailModel {
        // The copy leaves the caller's model unchanged, and only the icon differs from it when
        // base decoration starts.
        return baseDetailPainter
            .decorate(
                model = model.copy(
                    imageModel = TransactionImageModel(
                        resIcon = R.drawable.s
                    )
                ),
                singleTransaction = singleTransaction
            )
    }
}
