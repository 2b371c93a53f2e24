/*
 * Plugs Cedear buy transactions into the generic transaction framework by subclassing
 * TransactionComponent. The overridden properties hand the base class this feature's name, item
 * class and mapper. fetchTransactionDetail loads a single CedearBuyTransactionSingle record and
 * lets the painter enrich the shared detail model with it.
 */
package com.zalrilio.android.cedears.transactions.buy

import com.zalrilio.android.cedears.transactions.buy.detail.CedearBuyTransactionPainter
import com.zalrilio.android.cedears.transactions.buy.detail.CedearBuyTransactionSingle
import com.zalrilio.android.cedears.transactions.buy.list.CedearBuyTransaction
import com.zalrilio.android.cedears.transactions.buy.list.CedearBuyTransactionMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class CedearBuyTransactionComponent(
    private val transactionMapper: CedearBuyTransactionMapper,
    private val painter: CedearBuyTransactionPainter
) : TransactionComponent() {

    private val featureName = "CedearBuyTransaction"
    private val itemClass = CedearBuyTransaction::class.java
    private val transactionType = 2

    override val displayCount: Int
        get() = transactionType

    override val componentType: String
        get() = featureName

    override val transactionClass: Class<CedearBuyTransaction>
        get() = itemClass

    override val mapper: CedearBuyTransactionMapper
        get() = transactionMapper

    /**
     * Looks the record up by the base model's id, together with the given account id and feature.
     * On success it returns the painter's result wrapped with toSuccess.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        val detailResult = getSingleTransactionUseCase.getSingleTransaction(
            CedearBuyTransactionSingle::class,
            baseModel.id,
            accountId,
            feature
        )

        // An Error is returned as it is, so the painter never runs when the lookup fails. The cast
        // assumes the use case returned the class it was asked for; any other type would throw
        // ClassCastException.
        return when (detailResult) {
            is Result.Success -> painter.decorateDetailModel(
                model = baseModel,
                singleTransaction = detailResult.data as CedearBuyTransactionSingle
            ).toSuccess()
            is Result.Error -> detailResult
        }
    }

    companion object
}
