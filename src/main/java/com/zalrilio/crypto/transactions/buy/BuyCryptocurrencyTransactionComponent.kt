/*
 * Plugs crypto buy transactions into the generic transaction list and detail handling of
 * TransactionComponent. The overridden properties give the base class the component type, mapper,
 * query keys, display count and list item class. fetchTransactionDetail then loads the full single
 * transaction and has the painter turn it into the detail model.
 */
package com.zalrilio.crypto.transactions.buy

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.crypto.data.api.queries.cryptoQuery
import com.zalrilio.crypto.transactions.buy.detail.BuyCryptocurrencyTransactionPainter
import com.zalrilio.crypto.transactions.buy.detail.BuyCryptocurrencyTransactionSingle
import com.zalrilio.crypto.transactions.buy.list.BuyCryptocurrencyTransaction
import com.zalrilio.crypto.transactions.buy.list.BuyCryptocurrencyTransactionMapper

class BuyCryptocurrencyTransactionComponent(
    transactionMapper: BuyCryptocurrencyTransactionMapper,
    private val painter: BuyCryptocurrencyTransactionPainter
) : TransactionComponent() {
    companion object {
        private const val SPEND_DETAIL_COMPONENT_TYPE = "BuyCryptocurrencyTransaction"
    }

    override val componentType: String = SPEND_DETAIL_COMPONENT_TYPE
    override val mapper: BuyCryptocurrencyTransactionMapper = transactionMapper
    /**
     * Lookup and id keys both use the same cryptoQuery() value.
     */
    override val lookupKey: String = cryptoQuery()
    override val idKey: String = cryptoQuery()
    override val displayCount: Int = 2
    override val transactionClass: Class<*> = BuyCryptocurrencyTransaction::class.java

    /**
     * An error from getSingleTransactionUseCase is returned unchanged; only a success is replaced
     * by a new Success holding the painted model.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<*> {
        return when (
            val result = getSingleTransactionUseCase
                .getSingleTransaction(
                    BuyCryptocurrencyTransactionSingle::class,
                    baseModel.id,
                    accountId,
                    feature
                )
        ) {
            is Result.Success -> {
                // The cast depends on the use case having been asked for
                // BuyCryptocurrencyTransactionSingle above; any other type in data would throw
                // ClassCastException.
                val model = painter.createDetailModel(baseModel, result.data as BuyCryptocurrencyTransactionSingle)
                Result.Success(model)
            }
            is Result.Error -> result
        }
    }
}
