/*
 * Defines how one credit transaction kind plugs into the shared transaction framework. It
 * identifies the kind by a name string, a list model class and the constant code 1, and passes
 * list mapping to the injected mapper. Detail loading fetches this kind's single-transaction DTO
 * and hands it to the painter to build the detail model.
 */
package com.zalrilio.android.dollar_mep.transactions.credit

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.dollar_mep.transactions.credit.detail.MepUSDCreditTransactionPainter
import com.zalrilio.android.dollar_mep.transactions.credit.detail.MepUSDCreditTransactionSingle
import com.zalrilio.android.dollar_mep.transactions.credit.list.MepUSDCreditTransaction
import com.zalrilio.android.dollar_mep.transactions.credit.list.MepUSDCreditTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class MepUSDCreditTransactionComponent constructor(
    transactionMapper: MepUSDCreditTransactionMapper,
    private val painter: MepUSDCreditTransactionPainter
) : TransactionComponent() {
    /**
     * Reports the same constant as typeCode, so this component always returns 1.
     */
    override val displayCount: Int
        get() = typeCode

    companion object {
        private const val transactionName = "MepUSDCreditTransaction"
        private val modelClass = MepUSDCreditTransaction::class.java
        private const val typeCode = 1
    }

    override val componentType: String
        get() = transactionName

    override val transactionClass: Class<*>
        get() = modelClass

    override val mapper = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<*> {
        // The DTO class passed here picks which type the inherited use case fetches, which lets
        // the success branch cast data to it.
        return when (
            val resultDto = getSingleTransactionUseCase.getSingleTransaction(
                MepUSDCreditTransactionSingle::class,
                baseModel.id,
                accountId,
                feature
            )
        ) {
            is Result.Success -> {
                // The painter runs only on success; an error result is returned as is.
                painter.createDetailModel(
                    baseModel,
                    resultDto.data as MepUSDCreditTransactionSingle
                ).toSuccess()
            }
            is Result.Error -> resultDto
        }
    }
}
