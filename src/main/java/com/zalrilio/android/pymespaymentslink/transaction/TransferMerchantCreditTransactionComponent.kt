/*
 * Connects merchant-credit transfers to the generic transaction framework. The component names its
 * type and model class and supplies the list mapper. When a detail is requested, it loads the full
 * single transaction and hands it to the painter, which builds the detail model. Failures from
 * that load are passed back untouched.
 */
package com.zalrilio.android.pymespaymentslink.transaction

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.domain.service.query.getQuery
import com.zalrilio.android.pymespaymentslink.transaction.detail.TransferMerchantCreditTransactionPainter
import com.zalrilio.android.pymespaymentslink.transaction.detail.TransferMerchantCreditTransactionSingle
import com.zalrilio.android.pymespaymentslink.transaction.list.TransferMerchantCreditTransaction
import com.zalrilio.android.pymespaymentslink.transaction.list.TransferMerchantCreditTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class TransferMerchantCreditTransactionComponent(
    private val transactionMapper: TransferMerchantCreditTransactionMapper,
    private val painter: TransferMerchantCreditTransactionPainter
) : TransactionComponent() {

    override val componentType: String = "TransferMerchantCreditTransaction"

    override val transactionClass: Class<*> = TransferMerchantCreditTransaction::class.java

    /**
     * Computed once, when the component is constructed, not on each request.
     */
    override val idKey: String = getQuery()

    override val displayCount: Int = 2

    companion object;

    override val mapper: TransferMerchantCreditTransactionMapper
        get() = transactionMapper

    /**
     * Succeeds only when the single-transaction fetch succeeds, and then returns the painter's
     * decorated copy rather than baseModel itself.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        val result = getSingleTransactionUseCase.getSingleTransaction(
            TransferMerchantCreditTransactionSingle::class,
            baseModel.id,
            accountId,
            feature
        )
        // An error is returned as it is. On success the payload is cast to the class requested
        // above, so the cast depends on the fetch honouring that class.
        return when (result) {
            is Result.Success -> Result.Success(
                painter.createDetailModel(
                    baseModel, result.data as TransferMerchantCreditTransactionSingle
                )
            )

            is Result.Error -> result
        }
    }
}
