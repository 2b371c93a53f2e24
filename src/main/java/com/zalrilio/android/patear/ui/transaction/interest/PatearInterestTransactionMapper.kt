/*
 * Builds the list model for an interest transaction from the base mapping. It replaces the
 * description with the charge's description and the image with its logo, and adds the charge to
 * metadata for the detail bottom sheet.
 */
package com.zalrilio.android.patear.ui.transaction.interest

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.patear.ui.transaction.interest.PatearInterestTransactionComponent.Companion.PATEAR_INTEREST
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class PatearInterestTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<PatearInterestTransaction> {

    override fun map(transaction: PatearInterestTransaction): TransactionModel {
        val baseModel = baseMapper.map(transaction)

        val transactionImageModel = TransactionImageModel(transaction.interest.logo)

        // The charge goes into the base model's metadata under PATEAR_INTEREST, the key that
        // PatearInterestTransactionComponent's detailFunc reads back; any other key would make
        // that lookup fail.
        return baseModel.copy(
            description = TransactionDescriptionModel(transaction.interest.description),
            imageModel = transactionImageModel,
            metadata =
            baseModel.getMetadata().putPairs(PATEAR_INTEREST to transaction.interest)
        )
    }
}
