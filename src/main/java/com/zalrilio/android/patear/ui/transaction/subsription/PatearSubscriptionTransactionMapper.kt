/*
 * Builds the list model for a subscription transaction from the base mapping. It replaces the
 * description with the charge's description and the image with its logo, and adds the charge to
 * metadata for the detail bottom sheet.
 */
package com.zalrilio.android.patear.ui.transaction.subsription

import com.zalrilio.android.core.util.extensions.putPairs
import com.zalrilio.android.patear.ui.transaction.subsription.PatearSubscriptionTransactionComponent.Companion.PATEAR_SUBSCRIPTION
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class PatearSubscriptionTransactionMapper(
    private val baseMapper: BaseTransactionMapper
) : TransactionMapper<PatearSubscriptionTransaction> {

    override fun map(transaction: PatearSubscriptionTransaction): TransactionModel {
        val baseModel = baseMapper.map(transaction)

        val transactionImageModel = TransactionImageModel(transaction.subscription.logo)

        // The charge goes into the base model's metadata under PATEAR_SUBSCRIPTION, the key that
        // PatearSubscriptionTransactionComponent's detailFunc reads back; storing it under any
        // other key would make that lookup fail.
        return baseModel.copy(
            description = TransactionDescriptionModel(transaction.subscription.description),
            imageModel = transactionImageModel,
            metadata =
            baseModel.getMetadata().putPairs(PATEAR_SUBSCRIPTION to transaction.subscription)
        )
    }
}
