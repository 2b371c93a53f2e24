package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetBaseCreditTransactionUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transactions.domain.component.GetTransactionComponentByName
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionMapper

/**
 * Resolves a transaction model by ID using the credit transaction fetch path.
 *
 * The transaction is fetched through [GetBaseCreditTransactionUseCase]; its type selects a component
 * via [GetTransactionComponentByName], whose [TransactionMapper] builds the model. When no such mapper
 * exists or it yields nothing, [BaseTransactionMapper] is used instead. Errors are returned unchanged.
 */
class GetCreditCardTransactionModelByIdUseCase(
    private val getBaseCreditTransactionUseCase: GetBaseCreditTransactionUseCase,
    private val getTransactionComponentByName: GetTransactionComponentByName,
    private val defaultTransactionMapper: BaseTransactionMapper,
) {

    /**
     * Typed Result<*> because the model's type depends on which mapper ran. The block runs only on
     * a successful fetch.
     */
    suspend fun getTransactionModelById(transactionId: String): Result<*> =
        getBaseCreditTransactionUseCase.getBaseTransaction(transactionId).andThen { dto: BaseTransaction ->
            val component = getTransactionComponentByName.findComponent(dto.type)
            // Safe cast: a missing component, a null mapper or a mapper of another type gives null
            // here instead of throwing.
            @Suppress("UNCHECKED_CAST")
            val mapper = component?.mapper as? TransactionMapper<BaseTransaction>
            // Also falls back when the component's mapper returns null for this dto.
            val transactionModel = mapper?.map(dto) ?: defaultTransactionMapper.map(dto)
            transactionModel.toSuccess()
        }
}
