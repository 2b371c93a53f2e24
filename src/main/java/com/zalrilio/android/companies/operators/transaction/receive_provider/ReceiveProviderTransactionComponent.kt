/*
 * Plugs the provider-receipt transaction type into the shared transaction framework, the same way
 * as the salary component. ReceiveProviderTransaction list entries go through
 * ReceiveProviderTransactionMapper. The detail path asks the single-transaction use case for a
 * ReceiveProviderTransactionSingle and casts the returned data to that class. It then hands that
 * data, with the base model, to ReceiveProviderTransactionPainter.decorate. An error Result is
 * returned unchanged, which skips the painter.
 */
package com.zalrilio.android.companies.operators.transaction.receive_provider

import com.zalrilio.android.companies.operators.transaction.receive_provider.detail.ReceiveProviderTransactionPainter
import com.zalrilio.android.companies.operators.transaction.receive_provider.detail.ReceiveProviderTransactionSingle
import com.zalrilio.android.companies.operators.transaction.receive_provider.list.ReceiveProviderTransaction
import com.zalrilio.android.companies.operators.transaction.receive_provider.list.ReceiveProviderTransactionMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

/**
 * Both collaborators are passed in through the constructor and never reassigned.
 */
class ReceiveProviderTransactionComponent constructor(
    private val transactionMapper: ReceiveProviderTransactionMapper,
    private val painter: ReceiveProviderTransactionPainter
) : TransactionComponent() {

    /**
     * Java class of the list DTO that this component declares.
     */
    override val transactionClass = ReceiveProviderTransaction::class.java
    /**
     * Narrows the base property to the concrete mapper type; the getter returns the constructor
     * argument on every read.
     */
    override val mapper: ReceiveProviderTransactionMapper
        get() = transactionMapper
    /**
     * Same fixed value of 1 as the salary component.
     */
    override val displayCount: Int = 1
    /**
     * Fixed type string, identical to the simple name of ReceiveProviderTransaction.
     */
    override val componentType: String = "ReceiveProviderTransaction"

    // Loads the single transaction and paints it onto the base model; errors are passed through unchanged
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> =
        when (val result = getSingleTransactionUseCase.getSingleTransaction(ReceiveProviderTransactionSingle::class, baseModel.id, accountId, feature)) {
            is Result.Success -> Result.Success(painter.decorate(baseModel, result.data as ReceiveProviderTransactionSingle))
            is Result.Error -> result
        }

    companion object
}
