/*
 * Connects crypto sell transactions to the shared transaction framework by supplying query keys,
 * the list model class, the mapper and a component type name. fetchTransactionDetail loads the
 * single transaction through the inherited getSingleTransactionUseCase. On success it hands the
 * data to the painter, and on failure it returns the error unchanged.
 */
package com.zalrilio.crypto.transactions.sell

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.crypto.data.api.queries.sellCryptocurrencyQuery
import com.zalrilio.crypto.transactions.sell.detail.SellCryptocurrencyTransactionPainter
import com.zalrilio.crypto.transactions.sell.detail.SellCryptocurrencyTransactionSingle
import com.zalrilio.crypto.transactions.sell.list.SellCryptocurrencyTransaction
import com.zalrilio.crypto.transactions.sell.list.SellCryptocurrencyTransactionMapper

internal class SellCryptocurrencyTransactionComponent(
    transactionMapper: SellCryptocurrencyTransactionMapper,
    private val painter: SellCryptocurrencyTransactionPainter
) : TransactionComponent() {

    /**
     * Both idKey and lookupKey come from their own separate calls to sellCryptocurrencyQuery().
     */
    override val idKey = sellCryptocurrencyQuery()
    override val transactionClass = SellCryptocurrencyTransaction::class.java
    override val displayCount = 2

    override val mapper: SellCryptocurrencyTransactionMapper = transactionMapper
    override val componentType = SELL_CRYPTO_COMPONENT_TYPE

    companion object {
        private const val SELL_CRYPTO_COMPONENT_TYPE = "SellCryptocurrencyTransaction"
    }

    override val lookupKey = sellCryptocurrencyQuery()

    /**
     * The cast expects the use case to return an instance of the class passed as its first
     * argument. Any other type throws ClassCastException. The when has no else branch, so it only
     * compiles while Success and Error are the only Result subtypes.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<*> = when (val result = getSingleTransactionUseCase.getSingleTransaction(
        SellCryptocurrencyTransactionSingle::class, baseModel.id, accountId, feature
    )) {
        is Result.Success -> Result.Success(
            painter.createDetailModel(baseModel, result.data as SellCryptocurrencyTransactionSingle)
        )

        is Result.Error -> result
    }

}
