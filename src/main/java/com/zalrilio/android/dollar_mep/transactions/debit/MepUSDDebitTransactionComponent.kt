/*
 * Connects the MepUSDDebitTransaction type to the generic transaction framework. It exposes the
 * list mapper, the list class, a display count of one and a fixed type key. For a detail request,
 * it fetches a MepUSDDebitTransactionSingle through the inherited getSingleTransactionUseCase and
 * passes it to the painter to build the detail model.
 */
package com.zalrilio.android.dollar_mep.transactions.debit

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.dollar_mep.transactions.debit.detail.MepUSDDebitTransactionPainter
import com.zalrilio.android.dollar_mep.transactions.debit.detail.MepUSDDebitTransactionSingle
import com.zalrilio.android.dollar_mep.transactions.debit.list.MepUSDDebitTransaction
import com.zalrilio.android.dollar_mep.transactions.debit.list.MepUSDDebitTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class MepUSDDebitTransactionComponent(
    private val transactionMapper: MepUSDDebitTransactionMapper,
    private val painter: MepUSDDebitTransactionPainter
) : TransactionComponent() {

    /**
     * The same fixed string is returned as componentType, so it works as the type key for this
     * component.
     */
    private val transactionName: String = "MepUSDDebitTransaction"

    override val mapper: MepUSDDebitTransactionMapper
        get() = transactionMapper

    override val transactionClass: Class<*>
        get() = MepUSDDebitTransaction::class.java

    override val displayCount: Int
        get() = 1

    override val componentType: String
        get() = transactionName

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<*> {
        // An error from the fetch is returned unchanged, and only a success is painted. The cast
        // requires the use case to return an instance of the requested class; otherwise it throws
        // ClassCastException.
        return when (
            val response = getSingleTransactionUseCase.getSingleTransaction(
                MepUSDDebitTransactionSingle::class,
                baseModel.id,
                accountId,
                feature
            )
        ) {
            is Result.Error -> response
            is Result.Success -> painter.createDetailModel(
                baseModel,
                response.data as MepUSDDebitTransactionSingle
            ).toSuccess()
        }
    }

    companion object
}
