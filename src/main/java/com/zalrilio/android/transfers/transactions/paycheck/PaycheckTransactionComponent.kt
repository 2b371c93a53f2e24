/*
 * Registers paycheck transactions with the shared transaction machinery: it gives the component
 * type, transaction class, lookup key and display count, supplies the list mapper, and loads the
 * detail screen. Detail loading fetches one PaycheckTransactionSingle by the base model's id,
 * account and feature, then hands it to the painter together with the base detail model.
 */
package com.zalrilio.android.transfers.transactions.paycheck

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transfers.transactions.paycheck.detail.PaycheckTransactionPainter
import com.zalrilio.android.transfers.transactions.paycheck.detail.PaycheckTransactionSingle
import com.zalrilio.android.transfers.transactions.paycheck.list.PaycheckTransaction
import com.zalrilio.android.transfers.transactions.paycheck.list.PaycheckTransactionMapper

class PaycheckTransactionComponent(
    transactionMapper: PaycheckTransactionMapper,
    private val painter: PaycheckTransactionPainter,
) : TransactionComponent() {

    override val componentType: String = "PaycheckTransaction"
    override val transactionClass: Class<*> = PaycheckTransaction::class.java
    override val lookupKey: String = "reverseFromId"
    override val displayCount: Int = 2
    override val mapper: PaycheckTransactionMapper = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String,
    ): Result<TransactionDetailModel> {
        val response = getSingleTransactionUseCase.getSingleTransaction(
            PaycheckTransactionSingle::class,
            baseModel.id,
            accountId,
            feature,
        )

        // On success the data is cast to PaycheckTransactionSingle, so the response must be of
        // that class; an Error is returned unchanged without calling the painter.
        return when (response) {
            is Result.Success -> Result.Success(
                painter.createDetailModel(
                    baseModel,
                    response.data as PaycheckTransactionSingle,
                ),
            )

            is Result.Error -> response
        }
    }

    companion object
}
