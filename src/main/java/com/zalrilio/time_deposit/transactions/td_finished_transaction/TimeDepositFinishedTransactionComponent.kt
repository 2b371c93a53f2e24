/*
 * Plugs finished time-deposit transactions into the TransactionComponent base by supplying its
 * mapper, item class, identifiers and a detail fetch. Detail loading asks the inherited
 * singleTransactionUseCase for a TimeDepositFinishedTransactionSingle by the base model's id. It
 * then hands that result to the painter, whose model becomes the success data.
 */
package com.zalrilio.time_deposit.transactions.td_finished_transaction

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.time_deposit.transactions.td_created_transaction.timeDepositQueryCopy
import com.zalrilio.time_deposit.transactions.td_finished_transaction.detail.TimeDepositFinishedTransactionPainter
import com.zalrilio.time_deposit.transactions.td_finished_transaction.detail.TimeDepositFinishedTransactionSingle
import com.zalrilio.time_deposit.transactions.td_finished_transaction.list.TimeDepositFinishedTransaction
import com.zalrilio.time_deposit.transactions.td_finished_transaction.list.TimeDepositFinishedTransactionMapper

class TimeDepositFinishedTransactionComponent(
    private val transactionMapper: TimeDepositFinishedTransactionMapper,
    private val painter: TimeDepositFinishedTransactionPainter,
) : TransactionComponent() {

    override val mapper: TimeDepositFinishedTransactionMapper
        get() = transactionMapper
    /**
     * This is a getter, not an initializer, so reading name declared below is fine: it runs only
     * when componentType is called, after construction.
     */
    override val componentType: String
        get() = name

    private val name = "TimeDepositFinishedTransaction"
    /**
     * idKey returns timeDepositQueryCopy, imported from the td_created_transaction package, rather
     * than a value defined in this class.
     */
    private val query = timeDepositQueryCopy
    private val typeCode = 2

    /**
     * displayCount is backed by typeCode, so it always reads 2.
     */
    override val displayCount: Int
        get() = typeCode
    override val idKey: String
        get() = query
    /**
     * The list item class that this component's mapper is typed on.
     */
    override val transactionClass: Class<*>
        get() = TimeDepositFinishedTransaction::class.java

    /**
     * The class argument tells the use case which type to produce, and the Success branch casts
     * detail.data to that same type.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String,
    ): Result<TransactionDetailModel> {
        // An error from the use case is returned unchanged; only a success is rewrapped, with the
        // painter's model as data.
        return when (val detail = singleTransactionUseCase.getSingleTransaction(
            TimeDepositFinishedTransactionSingle::class,
            baseModel.id,
            accountId,
            feature,
        )) {
            is Result.Success -> Result.Success(painter.createDetailModel(baseModel, detail.data as TimeDepositFinishedTransactionSingle))
            is Result.Error -> detail
        }
    }

    companion object
}
