/*
 * Turns a PatearTaxesTransaction into a TransactionModel. BaseTransactionMapper fills the common
 * fields first, then the description and image are replaced with the charge's values and the
 * charge itself is stored in the metadata.
 */
package com.zalrilio.android.patear.ui.transaction.taxes

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class PatearTaxesTransactionMapper(
    private val baseMapper: BaseTransactionMapper,
) : TransactionMapper<PatearTaxesTransaction> {

    override fun map(transaction: PatearTaxesTransaction): TransactionModel {
        val baseTransaction = baseMapper.map(transaction)
        // copy keeps every base field and replaces only these three. The charge goes under
        // "PATEAR_TAXES", the key PatearTaxesTransactionComponent reads to open the detail sheet.
        return baseTransaction.copy(
            description = TransactionDescriptionModel(transaction.taxes.description),
            imageModel = TransactionImageModel(transaction.taxes.logo),
            metadata = baseTransaction.getMetadata().putPairs("PATEAR_TAXES" to transaction.taxes),
        )
    }
}
