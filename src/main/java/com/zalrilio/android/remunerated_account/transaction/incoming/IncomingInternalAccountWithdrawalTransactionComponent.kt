/*
 * Connects incoming internal account withdrawal transactions to the shared transaction framework.
 * For list rows it supplies the list DTO class and its mapper. For the detail screen it loads the
 * single transaction by the base model's id, then passes it to the painter, which adds this type's
 * commands.
 */
package com.zalrilio.android.remunerated_account.transaction.incoming

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.remunerated_account.transaction.incoming.detail.IncomingInternalAccountWithdrawalTransactionPainter
import com.zalrilio.android.remunerated_account.transaction.incoming.detail.IncomingInternalAccountWithdrawalTransactionSingle
import com.zalrilio.android.remunerated_account.transaction.incoming.list.IncomingInternalAccountWithdrawalTransaction
import com.zalrilio.android.remunerated_account.transaction.incoming.list.IncomingInternalAccountWithdrawalTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class IncomingInternalAccountWithdrawalTransactionComponent(
    transactionMapper: IncomingInternalAccountWithdrawalTransactionMapper,
    private val painter: IncomingInternalAccountWithdrawalTransactionPainter
) : TransactionComponent() {

    /**
     * Fixed type key for this component; it matches the list DTO class's simple name.
     */
    override val componentType: String = "IncomingInternalAccountWithdrawalTransaction"

    override val displayCount: Int = 2

    override val mapper: IncomingInternalAccountWithdrawalTransactionMapper = transactionMapper

    /**
     * The list DTO class handled here; the mapper is typed to the same class.
     */
    override val transactionClass: Class<*> = IncomingInternalAccountWithdrawalTransaction::class.java

    /**
     * Fetches through the inherited singleTransactionUseCase, asking for the detail DTO class. The
     * when is exhaustive over Success and Error. On success, data is cast to that class, so a
     * differently typed result would throw ClassCastException. An Error is returned as the same
     * object, so it never reaches the painter.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> =
        when (val result =
            singleTransactionUseCase.getSingleTransaction(
                IncomingInternalAccountWithdrawalTransactionSingle::class,
                baseModel.id,
                accountId,
                feature
            )) {
            is Result.Success ->
                Result.Success(
                    painter.createDetailModel(
                        baseModel,
                        result.data as IncomingInternalAccountWithdrawalTransactionSingle
                    )
                )
            is Result.Error -> result
        }

    companion object
}
