/*
 * Turns an outgoing transfer transaction into a list TransactionModel. BaseTransactionMapper
 * builds the shared model first; map then copies it, overriding title, operation id, reaction,
 * check and image, and adds reverseFromId to the metadata under reverse_from_id. The check comes
 * from CreateCheckModelUseCase, the image from the recipient data.
 */
package com.zalrilio.android.transfers.transactions.outgoing.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class OutgoingTransferTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
    private val createCheckModelUseCase: CreateCheckModelUseCase,
) : TransactionMapper<OutgoingTransferTransaction> {

    // Own-account transfers show the bank image; otherwise the first contact's avatar is used.
    private fun createImageModel(transaction: OutgoingTransferTransaction): TransactionImageModel? {
        val persons = transaction.outgoingTransfer.toTransfer?.persons
        // A bank image is taken only when toOwnAccount is set; if that image is null, the first
        // person's avatar is still tried.
        val bankImage = transaction.outgoingTransfer.toTransfer
            ?.takeIf { transaction.outgoingTransfer.toOwnAccount }
            ?.bankImage
        val avatar = bankImage ?: persons?.firstOrNull()?.avatar

        return avatar?.let { TransactionImageModel(it) }
    }

    override fun map(transaction: OutgoingTransferTransaction): TransactionModel {
        val baseTransaction = baseMapper.map(transaction)

        // A null recipient or null isSameBank becomes false, so the row gets no check; a null
        // image model falls back to the base model's image.
        return baseTransaction.copy(
            metadata = baseTransaction.getMetadata().putPairs(
                "reverse_from_id" to transaction.reverseFromId,
            ),
            title = transaction.title,
            operationId = transaction.outgoingTransfer.operationId,
            reaction = transaction.outgoingTransfer.reaction?.string,
            check =
            createCheckModelUseCase.createCheckModel(
                transaction.outgoingTransfer.toTransfer?.isSameBank ?: false,
                transaction.outgoingTransfer.status,
            ),
            imageModel = createImageModel(transaction) ?: baseTransaction.getImageModel()
        )
    }
}
