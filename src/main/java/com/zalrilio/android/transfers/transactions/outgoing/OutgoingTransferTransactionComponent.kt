/*
 * Registers outgoing transfers with the generic transaction machinery by supplying its query keys,
 * list mapper, Gson class, display count and component type name. For detail screens it fetches
 * the single transaction and hands it to the painter, which builds the detail model on top of the
 * base model.
 */
package com.zalrilio.android.transfers.transactions.outgoing

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transfers.transactions.outgoingTransferQuery
import com.zalrilio.android.transfers.transactions.outgoingTransferShortQuery
import com.zalrilio.android.transfers.transactions.outgoing.detail.OutgoingTransferSingleTransaction
import com.zalrilio.android.transfers.transactions.outgoing.detail.OutgoingTransferTransactionPainter
import com.zalrilio.android.transfers.transactions.outgoing.list.OutgoingTransferTransaction
import com.zalrilio.android.transfers.transactions.outgoing.list.OutgoingTransferTransactionMapper

class OutgoingTransferTransactionComponent(
        transactionMapper: OutgoingTransferTransactionMapper,
        private val painter: OutgoingTransferTransactionPainter
) : TransactionComponent() {

    override val idKey = outgoingTransferQuery
    override val lookupKey = outgoingTransferShortQuery
    override val mapper = transactionMapper
    override val transactionClass = OutgoingTransferTransaction::class.java
    override val displayCount = DISPLAY_COUNT
    override val componentType = "OutgoingTransferTransaction"

    /**
     * The when covers both Result cases. Success data is cast to OutgoingTransferSingleTransaction
     * and painted onto baseModel, while an error is returned as is, so callers see the use case's
     * failure unchanged.
     */
    override suspend fun fetchTransactionDetail(baseModel: TransactionDetailModel, accountId: String?, feature: String): Result<TransactionDetailModel> {
        return when (val singleTransaction = getSingleTransactionUseCase
                .getSingleTransaction(OutgoingTransferSingleTransaction::class, baseModel.id, accountId, feature)) {
            is Result.Success ->
                Result.Success(painter.createDetailModel(baseModel, singleTransaction.data as OutgoingTransferSingleTransaction))
            is Result.Error -> singleTransaction
        }
    }

    companion object {
        const val DISPLAY_COUNT = 3
    }
}
