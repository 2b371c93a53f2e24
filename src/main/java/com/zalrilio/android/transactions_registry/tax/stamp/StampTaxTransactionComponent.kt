/*
 * Registers stamp tax transactions with the transaction framework by supplying their DTO class,
 * list mapper and detail loading. Loading a detail fetches a StampTaxTransactionSingle through the
 * inherited use case. The fetched object and the base detail model then go to the painter, which
 * adds the screen's commands. A failed fetch is returned as the same Error result, with no
 * painting.
 */
package com.zalrilio.android.transactions_registry.tax.stamp

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.service.query.FAQ_FIELDS
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions_registry.tax.stamp.detail.StampTaxTransactionPainter
import com.zalrilio.android.transactions_registry.tax.stamp.detail.StampTaxTransactionSingle
import com.zalrilio.android.transactions_registry.tax.stamp.list.StampTaxTransaction
import com.zalrilio.android.transactions_registry.tax.stamp.list.StampTaxTransactionMapper

internal class StampTaxTransactionComponent(
    private val transactionMapper: StampTaxTransactionMapper,
    private val painter: StampTaxTransactionPainter,
) : TransactionComponent() {

    private val typeName = "StampTaxTransaction"
    private val query = FAQ_FIELDS
    private val typeCode = 1
    /**
     * idKey reuses the FAQ_FIELDS query constant, and displayCount is fixed at 1 through typeCode.
     */
    override val idKey: String = query
    override val displayCount: Int = typeCode
    override val componentType: String = typeName
    override val transactionClass = StampTaxTransaction::class.java
    /**
     * The getter returns the injected instance and keeps the concrete StampTaxTransactionMapper
     * type rather than the base type.
     */
    override val mapper: StampTaxTransactionMapper get() = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String,
    ): Result<TransactionDetailModel> =
        when (val result = getSingleTransactionUseCase.getSingleTransaction(
            StampTaxTransactionSingle::class, baseModel.id, accountId, feature,
        )) {
            is Result.Success -> Result.Success(
                painter.createDetailModel(baseModel, result.data as StampTaxTransactionSingle)
            )
            is Result.Error -> result
        }

    companion object
}
