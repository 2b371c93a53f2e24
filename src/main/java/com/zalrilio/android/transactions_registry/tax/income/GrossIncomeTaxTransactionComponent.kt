/*
 * Registers gross income tax transactions with the shared transaction machinery: list items are
 * matched by class and handled by the injected mapper. When one is opened, its single-transaction
 * form is fetched and painted into the detail model. A successful fetch goes through the painter,
 * while an error is passed back untouched.
 */
package com.zalrilio.android.transactions_registry.tax.income

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.service.query.FAQ_FIELDS
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions_registry.tax.income.detail.GrossIncomeTaxTransactionPainter
import com.zalrilio.android.transactions_registry.tax.income.detail.GrossIncomeTaxTransactionSingle
import com.zalrilio.android.transactions_registry.tax.income.list.GrossIncomeTaxTransaction
import com.zalrilio.android.transactions_registry.tax.income.list.GrossIncomeTaxTransactionMapper

class GrossIncomeTaxTransactionComponent(
    transactionMapper: GrossIncomeTaxTransactionMapper,
    private val painter: GrossIncomeTaxTransactionPainter,
) : TransactionComponent() {

    override val idKey: String = FAQ_FIELDS
    override val componentType: String = "GrossIncomeTaxTransaction"
    override val transactionClass: Class<*> = GrossIncomeTaxTransaction::class.java
    override val displayCount: Int = 1
    override val mapper = transactionMapper

    /**
     * Uses getSingleTransactionUseCase inherited from TransactionComponent, keyed by the id
     * already present on the base model.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String,
    ): Result<TransactionDetailModel> =
        when (
            val result = getSingleTransactionUseCase.getSingleTransaction(
                clazz = GrossIncomeTaxTransactionSingle::class,
                id = baseModel.id,
                accountId = accountId,
                feature = feature
            )
        ) {
            is Result.Success ->
                Result.Success(painter.createDetailModel(baseModel, result.data as GrossIncomeTaxTransactionSingle))

            is Result.Error -> result
        }

    companion object
}
