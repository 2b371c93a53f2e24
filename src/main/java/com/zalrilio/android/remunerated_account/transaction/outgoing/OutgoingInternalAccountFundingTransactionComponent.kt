/*
 * Supplies the transaction component for outgoing internal account funding. List items of that
 * class are turned into models by the injected mapper. A detail request fetches the single
 * transaction through the inherited use case and hands it, with the base detail model, to the
 * painter. Errors from the fetch are returned unchanged, so the painter runs only on success.
 */
package com.zalrilio.android.remunerated_account.transaction.outgoing

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.remunerated_account.transaction.outgoing.detail.OutgoingInternalAccountFundingTransactionPainter
import com.zalrilio.android.remunerated_account.transaction.outgoing.detail.OutgoingInternalAccountFundingTransactionSingle
import com.zalrilio.android.remunerated_account.transaction.outgoing.list.OutgoingInternalAccountFundingTransaction
import com.zalrilio.android.remunerated_account.transaction.outgoing.list.OutgoingInternalAccountFundingTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

internal class OutgoingInternalAccountFundingTransactionComponent(
    private val transactionMapper: OutgoingInternalAccountFundingTransactionMapper,
    private val painter: OutgoingInternalAccountFundingTransactionPainter
) : TransactionComponent() {

    /**
     * Must match the type parameter of the mapper returned below.
     */
    override val transactionClass = OutgoingInternalAccountFundingTransaction::class.java

    override val componentType = "OutgoingInternalAccountFundingTransaction"

    override val displayCount = 2

    override val mapper get() = transactionMapper

    /**
     * The success data is cast to the same class that was passed as the request's type, so the two
     * must stay in step or the cast throws.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ) = when (
        val result = singleTransactionUseCase
            .getSingleTransaction(
                OutgoingInternalAccountFundingTransactionSingle::class,
                baseModel.id,
                accountId,
                feature
            )
    ) {
        is Result.Success -> Result.Success(painter.createDetailModel(baseModel, result.data as OutgoingInternalAccountFundingTransactionSingle))
        is Result.Error -> result
    }

    companion object
}
