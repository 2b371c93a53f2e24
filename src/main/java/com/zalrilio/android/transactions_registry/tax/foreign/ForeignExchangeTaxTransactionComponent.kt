/*
 * Registers foreign exchange tax transactions by naming their class, mapper, and id and lookup
 * keys, and it loads their detail screen. For a detail, it asks getSingleTransactionUseCase for
 * the single-transaction record by the base model's id, the account and the feature. It then hands
 * the result to the painter, which adds FAQ and receipt commands. A failure goes back to the
 * caller without reaching the painter.
 */
package com.zalrilio.android.transactions_registry.tax.foreign

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.service.query.FAQ_FIELDS
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions_registry.tax.foreign.detail.ForeignExchangeTaxTransactionPainter
import com.zalrilio.android.transactions_registry.tax.foreign.detail.ForeignExchangeTaxTransactionSingle
import com.zalrilio.android.transactions_registry.tax.foreign.list.ForeignExchangeTaxTransaction
import com.zalrilio.android.transactions_registry.tax.foreign.list.ForeignExchangeTaxTransactionMapper

class ForeignExchangeTaxTransactionComponent(
    transactionMapper: ForeignExchangeTaxTransactionMapper,
    private val painter: ForeignExchangeTaxTransactionPainter
) : TransactionComponent() {

    private val typeId = 1
    private val transactionName = "ForeignExchangeTaxTransaction"
    /**
     * Unlike the other keys, the id key is the shared FAQ_FIELDS query constant rather than a
     * literal field name.
     */
    private val queryName = FAQ_FIELDS
    private val reverseKeyField = "reverseFromId"

    override val mapper = transactionMapper

    override val transactionClass = ForeignExchangeTaxTransaction::class.java

    override val idKey = queryName

    override val lookupKey = reverseKeyField

    /**
     * Fixed at 1 through typeId, the same value the reward component reports.
     */
    override val displayCount: Int get() = typeId

    override val componentType: String get() = transactionName

    /**
     * On success the data is cast to ForeignExchangeTaxTransactionSingle, which is the same class
     * passed as the request type. An Error is returned as it is, so baseModel is dropped and the
     * caller gets only the error.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> =
        when (val transactionSingleResult = getSingleTransactionUseCase.getSingleTransaction(
            ForeignExchangeTaxTransactionSingle::class,
            baseModel.id,
            accountId,
            feature
        )) {
            is Result.Success -> Result.Success(
                painter.createDetailModel(
                    model = baseModel,
                    singleTransaction = transactionSingleResult.data as ForeignExchangeTaxTransactionSingle
                )
            )
            is Result.Error -> transactionSingleResult
        }

    companion object

}
