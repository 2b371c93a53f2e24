/*
 * Plugs manual transactions into the shared transaction framework by naming the component type and
 * list class and supplying the list mapper. For the detail screen, it fetches the single record
 * through the use case inherited from TransactionComponent. It then hands that record, with the
 * base detail model, to ManualTransactionPainter; a failed fetch is passed on unchanged.
 */
package com.zalrilio.android.transactions_registry.manual

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions_registry.manual.detail.ManualTransactionPainter
import com.zalrilio.android.transactions_registry.manual.detail.ManualTransactionSingle
import com.zalrilio.android.transactions_registry.manual.list.ManualTransaction
import com.zalrilio.android.transactions_registry.manual.list.ManualTransactionMapper

class ManualTransactionComponent(
    transactionMapper: ManualTransactionMapper,
    private val painter: ManualTransactionPainter,
) : TransactionComponent() {

    override val displayCount: Int = 1

    override val componentType: String = "ManualTransaction"

    override val transactionClass: Class<*> = ManualTransaction::class.java

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String,
    ): Result<TransactionDetailModel> {
        // ManualTransactionSingle is the requested class, so the success payload is cast to it. An
        // Error result is returned as is, without calling the painter.
        return when (val result = getSingleTransactionUseCase.getSingleTransaction(ManualTransactionSingle::class, baseModel.id, accountId, feature)) {
            is Result.Success ->
                Result.Success(painter.createDetailModel(baseModel, result.data as ManualTransactionSingle))
            is Result.Error -> result
        }
    }

    override val mapper: ManualTransactionMapper = transactionMapper

    companion object
}
