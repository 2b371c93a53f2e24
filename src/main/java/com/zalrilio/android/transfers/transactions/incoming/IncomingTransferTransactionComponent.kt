/*
 * Connects incoming transfers to the generic transaction component by supplying the two selection
 * strings, the list class and its mapper, and by loading one transaction's detail.
 * fetchTransactionDetail asks the inherited use case for an IncomingTransferSingleTransaction by
 * the base model's id. A success goes to the painter, which combines it with the base model, and
 * an error goes back unchanged.
 */
package com.zalrilio.android.transfers.transactions.incoming

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transfers.transactions.incomingTransferQuery
import com.zalrilio.android.transfers.transactions.incomingTransferShortQuery
import com.zalrilio.android.transfers.transactions.incoming.detail.IncomingTransferSingleTransaction
import com.zalrilio.android.transfers.transactions.incoming.detail.IncomingTransferTransactionPainter
import com.zalrilio.android.transfers.transactions.incoming.list.IncomingTransferTransaction
import com.zalrilio.android.transfers.transactions.incoming.list.IncomingTransferTransactionMapper

class IncomingTransferTransactionComponent(
    transactionMapper: IncomingTransferTransactionMapper,
    private val painter: IncomingTransferTransactionPainter,
) : TransactionComponent() {

    override val componentType = "IncomingTransferTransaction"

    /**
     * idKey takes the full selection and lookupKey the short one. Swapping them changes which
     * fields each request carries.
     */
    override val idKey = incomingTransferQuery

    override val displayCount = 4

    override val lookupKey = incomingTransferShortQuery

    override val transactionClass = IncomingTransferTransaction::class.java

    /**
     * The constructor argument is exposed with its concrete mapper type.
     */
    override val mapper: IncomingTransferTransactionMapper = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String,
    ): Result<TransactionDetailModel> {
        // getSingleTransactionUseCase is not declared here. The detail is fetched by baseModel.id and
        // deserialized as IncomingTransferSingleTransaction.
        val res = getSingleTransactionUseCase.getSingleTransaction(
            IncomingTransferSingleTransaction::class,
            baseModel.id,
            accountId,
            feature,
        )

        // Errors are returned as they are, so the caller sees the use case's failure and the
        // painter is not called.
        return when (res) {
            is Result.Error -> res
            is Result.Success -> {
                // The cast relies on the request above naming IncomingTransferSingleTransaction as
                // the target class.
                Result.Success(painter.createDetailModel(baseModel, res.data as IncomingTransferSingleTransaction))
            }
        }
    }

    companion object
}
