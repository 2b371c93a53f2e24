/*
 * Turns an IncomingTransferTransaction into a TransactionModel. The shared base mapper builds the
 * common fields first, then title, image, reaction and metadata are overridden with
 * transfer-specific values. The image falls back to the base model's image, and the title falls
 * back to a string resource when it is empty.
 */
package com.zalrilio.android.transfers.transactions.incoming.list

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transfers.R

class IncomingTransferTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
    private val getStringUtil: GetStringUtil
) : TransactionMapper<IncomingTransferTransaction> {

    /**
     * The reverse_from_id pair is added to the metadata the base mapper produced, so the base
     * entries stay alongside it.
     */
    override fun map(transaction: IncomingTransferTransaction): TransactionModel {
        val mappedTransaction = baseMapper.map(transaction)
        return mappedTransaction.copy(
                title = getTitle(transaction),
                imageModel = buildImageModel(transaction) ?: mappedTransaction.getImageModel(),
                reaction = transaction.incomingTransfer.reaction?.string,
                metadata = mappedTransaction.getMetadata().putPairs("reverse_from_id" to transaction.reverseFromId)
        )
    }

    // Own-account transfers show the bank image; otherwise the first sender's avatar is used.
    private fun buildImageModel(transaction: IncomingTransferTransaction): TransactionImageModel? {
        val transfer = transaction.incomingTransfer.fromTransfer
        val persons = transfer?.persons
        // The bank image is tried only for own-account transfers, and a null bankImage still falls
        // back to the avatar. For example, toOwnAccount true with bankImage null and the first
        // person's avatar set gives the avatar.
        val imageUrl = (if (transaction.incomingTransfer.toOwnAccount) {
            transfer?.bankImage
        } else null) ?: persons?.firstOrNull()?.avatar
        return imageUrl?.let  { TransactionImageModel(it) }
    }

    private fun getTitle(transaction: IncomingTransferTransaction): String =
            if (transaction.title.isEmpty()) getStringUtil.getStringWithOptionalParam(R.string.incoming_transfer_default_title) else transaction.title
}
