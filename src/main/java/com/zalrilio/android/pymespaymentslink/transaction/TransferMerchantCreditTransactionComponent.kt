package com.zalrilio.android.pymespaymentslink.transaction

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.domain.service.query.query
import com.zalrilio.android.pymespaymentslink.transaction.detail.TransferMerchantCreditTransactionPainter
import com.zalrilio.android.pymespaymentslink.transaction.detail.TransferMerchantCreditTransactionSingle
import com.zalrilio.android.pymespaymentslink.transaction.list.TransferMerchantCreditTransaction
import com.zalrilio.android.pymespaymentslink.transaction.list.TransferMerchantCreditTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

/**
 * Registers the transfer merchant credit type with the transaction list: component type, model
 * class, id key, display count and mapper all come from the fields below.
 */
class TransferMerchantCreditTransactionComponent(
    private val transactionMapper: TransferMerchantCreditTransactionMapper,
    private val painter: TransferMerchantCreditTransactionPainter
) : TransactionComponent() {

    private val name = "TransferMerchantCreditTransaction"

    private val modelClass = TransferMerchantCreditTransaction::class.java

    private val idKey = query

    private val displayCount = 2

    companion object;

    override fun getComponentType(): String = name
    override fun getTransactionClass(): Class<*> = modelClass
    override fun getIdKey(): String = idKey
    override fun getDisplayCount(): Int = displayCount
    override fun getMapper(): TransferMerchantCreditTransactionMapper = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        // Refetches the full record by the id already on baseModel, typed as the Single class so
        // the breakdown list is deserialized with it.
        val result = singleTransactionUseCase.getSingleTransaction(
            TransferMerchantCreditTransactionSingle::class,
            baseModel.id,
            accountId,
            feature
        )
        // An error is returned unchanged; only a success reaches the painter, which enriches
        // baseModel with the fetched data.
        return when (result) {
            is Result.Success -> Result.Success(
                painter.createDetailModel(
                    baseModel, result.data
                )
            )

            is Result.Error -> result
        }
    }
}
