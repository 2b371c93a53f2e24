/*
 * Defines how StoreCancellationTransaction entries are handled. List items are deserialised into
 * StoreCancellationTransaction and mapped by StoreCancellationTransactionMapper. Detail screens
 * fetch a StoreCancellationTransactionSingle and hand it to StoreCancellationTransactionPainter.
 * The type name, keys and display count are exposed as overrides for the TransactionComponent base
 * to read.
 */
package com.zalrilio.loan.transactions.storecancellation

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.loan.transactions.reverseStoreQuery
import com.zalrilio.loan.transactions.storeQuery
import com.zalrilio.loan.transactions.storecancellation.detail.StoreCancellationTransactionPainter
import com.zalrilio.loan.transactions.storecancellation.detail.StoreCancellationTransactionSingle
import com.zalrilio.loan.transactions.storecancellation.list.StoreCancellationTransaction
import com.zalrilio.loan.transactions.storecancellation.list.StoreCancellationTransactionMapper

class StoreCancellationTransactionComponent(
    private val transactionMapper: StoreCancellationTransactionMapper,
    private val painter: StoreCancellationTransactionPainter,
) : TransactionComponent() {
    override val componentType = "StoreCancellationTransaction"

    override val displayCount = 1

    /**
     * Lookup and id use different queries: lookup goes through reverseStoreQuery and the id
     * through storeQuery.
     */
    override val lookupKey = reverseStoreQuery

    override val idKey = storeQuery

    override val mapper = transactionMapper

    override val transactionClass: Class<out BaseTransaction> = StoreCancellationTransaction::class.java

    /**
     * Fetches the single transaction by the base model's id. On success the painter enriches the
     * base model, and an error is passed through unchanged. The cast assumes the use case returns
     * the requested class.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String,
    ): Result<TransactionDetailModel> =
        when (
            val result = getSingleTransactionUseCase.getSingleTransaction(
                clazz = StoreCancellationTransactionSingle::class,
                id = baseModel.id,
                accountId = accountId,
                feature = feature,
            )
        ) {
            is Result.Success -> Result.Success(painter.createDetailModel(baseModel, result.data as StoreCancellationTransactionSingle))
            is Result.Error -> result
        }

    companion object
}
