/*
 * Turns a UtilityTransaction into a TransactionModel: the shared BaseTransactionMapper builds the
 * model, then its image is replaced and the reversal id is added to its metadata.
 */
package com.zalrilio.android.pagomiscuentas.transaction.list

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class UtilityTransactionMapper(private val baseMapper: BaseTransactionMapper) :
    TransactionMapper<UtilityTransaction> {
    override fun map(transaction: UtilityTransaction): TransactionModel {
        val transactionModel = baseMapper.map(transaction)

        // copy keeps every base-mapped field except these two, and the existing metadata is
        // extended with reverseFromId under the key reverse_from_id.
        return transactionModel.copy(
            imageModel = buildImageModel(transaction),
            metadata = transactionModel.getMetadata().putPairs(
                "reverse_from_id" to transaction.reverseFromId
            )
        )
    }

    private fun buildImageModel(atom: UtilityTransaction) = TransactionImageModel(
        url = atom.company?.cover ?: atom.company?.data?.itemCover,
        fallbackUrlResId = R.drawable.h
    )
}

/**
 * Local helper that forwards url and fallbackUrlResId to the model's image and resIcon.
 */
private fun TransactionImageModel(url: String?, fallbackUrlResId: Int) =
    TransactionImageModel(image = url, resIcon = fallbackUrlResId)
