/*
 * Connects mutual fund subscription transactions to the shared transaction framework. List entries
 * deserialize as MutualFundSubscriptionTransaction and pass through the mapper. Opening one
 * fetches its single record and hands it to the painter.
 */
package com.zalrilio.android.fci.transactions.subscription

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.fci.transactions.subscription.detail.MutualFundSubscriptionTransactionPainter
import com.zalrilio.android.fci.transactions.subscription.detail.MutualFundSubscriptionTransactionSingle
import com.zalrilio.android.fci.transactions.subscription.list.MutualFundSubscriptionTransaction
import com.zalrilio.android.fci.transactions.subscription.list.MutualFundSubscriptionTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class MutualFundSubscriptionTransactionComponent(
    transactionMapper: MutualFundSubscriptionTransactionMapper,
    private val painter: MutualFundSubscriptionTransactionPainter
) : TransactionComponent() {
    /**
     * This is the class the framework deserializes these entries into; its reverseFromId field is
     * the one named by lookupKey below.
     */
    override val transactionClass: Class<MutualFundSubscriptionTransaction> = MutualFundSubscriptionTransaction::class.java

    override val componentType: String = "MutualFundSubscriptionTransaction"

    override val mapper: MutualFundSubscriptionTransactionMapper = transactionMapper

    override val lookupKey: String = "reverseFromId"

    override val displayCount: Int = 2

    /**
     * Requests the record as MutualFundSubscriptionTransactionSingle using the base model's id.
     * getSingleTransactionUseCase is not declared here, so it comes from TransactionComponent.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        return when (
            val result = getSingleTransactionUseCase.getSingleTransaction(
                clazz = MutualFundSubscriptionTransactionSingle::class,
                id = baseModel.id,
                accountId = accountId,
                feature = feature
            )
        ) {
            is Result.Success -> Result.Success(
                painter.decorateDetail(baseModel, result.data as MutualFundSubscriptionTransactionSingle)
            )

            is Result.Error -> result
        }
    }

    companion object
}
