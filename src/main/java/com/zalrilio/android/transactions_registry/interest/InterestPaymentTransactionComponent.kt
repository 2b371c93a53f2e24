/*
 * Registers interest payment transactions: it names the DTO class and list mapper for this type,
 * and loads the detail view on demand. For the detail, it fetches the single transaction by the
 * base model's id, account and feature. It then hands the result to the painter, which adds
 * commands. Errors from the fetch pass through unchanged.
 */
package com.zalrilio.android.transactions_registry.interest

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transactions.data.service.query.FAQ_FIELDS
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions_registry.interest.detail.InterestPaymentTransactionPainter
import com.zalrilio.android.transactions_registry.interest.detail.InterestPaymentTransactionSingle
import com.zalrilio.android.transactions_registry.interest.list.InterestPaymentTransaction
import com.zalrilio.android.transactions_registry.interest.list.InterestPaymentTransactionMapper

class InterestPaymentTransactionComponent(
    private val transactionMapper: InterestPaymentTransactionMapper,
    private val painter: InterestPaymentTransactionPainter
) : TransactionComponent() {

    /**
     * The key is taken from the shared query fields constant so the detail query requests the FAQ
     * data that the painter needs.
     */
    override val idKey: String = FAQ_FIELDS

    override val displayCount: Int = 1

    /**
     * Must match the type string the registry uses to pick this component, so the private constant
     * below cannot be renamed freely.
     */
    override val componentType: String = TRANSACTION_NAME

    /**
     * Tells the base component which DTO class to deserialize list entries into for this type.
     */
    override val transactionClass: Class<out BaseTransaction> = InterestPaymentTransaction::class.java

    override val mapper: InterestPaymentTransactionMapper
        get() = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        // The data is cast to InterestPaymentTransactionSingle because the same class is passed as
        // clazz. A fetch for a different class would fail the cast at runtime instead of returning
        // an error.
        return when (val result = getSingleTransactionUseCase.getSingleTransaction(
            clazz = InterestPaymentTransactionSingle::class,
            id = baseModel.id,
            accountId = accountId,
            feature = feature
        )) {
            is Result.Success -> Result.Success(painter.createDetailModel(baseModel, result.data as InterestPaymentTransactionSingle))
            is Result.Error -> result
        }
    }

    companion object {
        private const val TRANSACTION_NAME = "InterestPaymentTransaction"
    }
}
