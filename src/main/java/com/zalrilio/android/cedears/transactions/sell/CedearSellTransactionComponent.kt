/*
 * Plugs CEDEAR sell transactions into the transactions component model by supplying a type name,
 * the list class, the list mapper and a display count. fetchTransactionDetail loads the single
 * sell transaction through getSingleTransactionUseCase and, on success, lets
 * CedearSellTransactionPainter build the detail model from the base model.
 */
package com.zalrilio.android.cedears.transactions.sell

import com.zalrilio.android.cedears.transactions.sell.detail.CedearSellTransactionPainter
import com.zalrilio.android.cedears.transactions.sell.detail.CedearSellTransactionSingle
import com.zalrilio.android.cedears.transactions.sell.list.CedearSellTransaction
import com.zalrilio.android.cedears.transactions.sell.list.CedearSellTransactionMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class CedearSellTransactionComponent(
    private val transactionMapper: CedearSellTransactionMapper,
    private val painter: CedearSellTransactionPainter
) : TransactionComponent() {
    override val componentType: String = "CedearSellTransaction"
    /**
     * A getter that returns the list DTO class, paired with the mapper exposed below.
     */
    override val transactionClass: Class<*>
        get() = CedearSellTransaction::class.java
    override val displayCount: Int = 2
    override val mapper: CedearSellTransactionMapper
        get() = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        // Requests the typed sell detail by the base model's id, and accountId, which may be null,
        // is passed through as given.
        return when (val result = getSingleTransactionUseCase.getSingleTransaction(
            CedearSellTransactionSingle::class,
            baseModel.id,
            accountId,
            feature,
        )) {
            is Result.Success -> {
                // The cast holds only if the use case returns an instance of the requested class,
                // otherwise it throws ClassCastException, while an Error result is returned
                // unchanged and nothing is painted.
                painter.createDetailModel(
                    model = baseModel,
                    singleTransaction = result.data as CedearSellTransactionSingle
                ).toSuccess()
            }
            is Result.Error -> result
        }
    }

    companion object
}
