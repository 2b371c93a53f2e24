/*
 * Plugs incoming PCT transactions into the generic transaction framework through the members that
 * TransactionComponent requires: type name, id key, display count, class and mapper. Details are
 * fetched as IncomingPCTTransactionSingle and then turned into a detail model by the painter.
 */
package com.zalrilio.android.pymes_qr.transactions

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.map
import com.zalrilio.android.pymes_qr.transactions.detail.IncomingPCTTransactionPainter
import com.zalrilio.android.pymes_qr.transactions.detail.IncomingPCTTransactionSingle
import com.zalrilio.android.pymes_qr.transactions.list.IncomingPCTTransaction
import com.zalrilio.android.pymes_qr.transactions.list.IncomingPCTTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

internal class IncomingPCTTransactionComponent(
    transactionMapper: IncomingPCTTransactionMapper,
    private val painter: IncomingPCTTransactionPainter,
) : TransactionComponent() {
    override val componentType: String = "IncomingPCTTransaction"

    /**
     * Space-separated names that match the serialized fields of IncomingPCTTransactionSingle.
     */
    override val idKey: String = "fromCuitCuil fromDni fromName"

    override val displayCount: Int = 1

    override val transactionClass: Class<*> = IncomingPCTTransaction::class.java

    override val mapper: IncomingPCTTransactionMapper = transactionMapper

    /**
     * Loads the full single record for baseModel.id within accountId and feature, then hands it
     * with the base model to the painter.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        // getSingleTransactionUseCase is not declared here, so it comes from TransactionComponent.
        val singleTransaction = getSingleTransactionUseCase.getSingleTransaction(
            IncomingPCTTransactionSingle::class,
            baseModel.id,
            accountId,
            feature
        )

        return singleTransaction.map {
                // The cast assumes the use case returns the class it was asked for; any other type
                // would throw ClassCastException here.
                painter.createDetailModel(baseModel, it as IncomingPCTTransactionSingle)
        }
    }

    companion object {

    }
}
