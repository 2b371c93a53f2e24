/*
 * Plugs the created-time-deposit transaction kind into the shared TransactionComponent contract by
 * exposing a query fragment, a number, a name string, the list model class and its list mapper. To
 * open a detail, fetchTransactionDetail loads the single transaction through
 * singleTransactionUseCase for this kind's class. On success it hands that transaction to the
 * painter, which builds the detail model; an error result is returned unchanged.
 */
package com.zalrilio.time_deposit.transactions.td_created_transaction

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.time_deposit.transactions.td_created_transaction.detail.TimeDepositCreatedTransactionPainter
import com.zalrilio.time_deposit.transactions.td_created_transaction.detail.TimeDepositCreatedTransactionSingle
import com.zalrilio.time_deposit.transactions.td_created_transaction.list.TimeDepositCreatedTransaction
import com.zalrilio.time_deposit.transactions.td_created_transaction.list.TimeDepositCreatedTransactionMapper

internal class TimeDepositCreatedTransactionComponent(
    private val transactionMapper: TimeDepositCreatedTransactionMapper,
    private val painter: TimeDepositCreatedTransactionPainter
) : TransactionComponent() {

    private val transactionName: String = "TimeDepositCreatedTransaction"
    private val transactionModelClass = TimeDepositCreatedTransaction::class.java
    private val query = timeDepositQuery
    /**
     * This value is served as displayCount, not as an identifier.
     */
    private val typeId: Int = 3

    override val idKey
        get() = query

    override val displayCount: Int
        get() = typeId

    override val componentType: String
        get() = transactionName

    override val transactionClass: Class<*>
        get() = transactionModelClass

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        // The requested class decides the payload type, so the cast below holds only if
        // getSingleTransaction returns an instance of that class. Otherwise it throws
        // ClassCastException.
        return singleTransactionUseCase.getSingleTransaction(
            TimeDepositCreatedTransactionSingle::class,
            baseModel.id,
            accountId,
            feature
        ).flatMap {
            Result.Success(
                painter.createDetailModel(
                    baseModel,
                    it as TimeDepositCreatedTransactionSingle
                )
            )
        }
    }

    override val mapper: TimeDepositCreatedTransactionMapper get() {
        return transactionMapper
    }

    companion object
}

/**
 * The when must cover both cases because it is used as an expression. Success feeds its data into
 * the transform, and Error short-circuits, so the painter never runs after a failed fetch.
 */
private inline fun <T, R> Result<T>.flatMap(transform: (T) -> Result<R>): Result<R> = when (this) {
    is Result.Success -> transform(data)
    is Result.Error -> this
}
