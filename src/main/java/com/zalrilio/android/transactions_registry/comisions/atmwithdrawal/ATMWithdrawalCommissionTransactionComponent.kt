/*
 * Fits the ATM withdrawal commission type into the generic transaction component. It supplies the
 * type key, the list class and its mapper, a display count of two and a lookup key.
 * fetchTransactionDetail asks the inherited single-transaction use case for an
 * ATMWithdrawalCommissionTransactionSingle by the base model's id, account and feature. On success
 * it hands that result to the painter to build the detail model, and on failure it returns the
 * error unchanged.
 */
package com.zalrilio.android.transactions_registry.comisions.atmwithdrawal

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions_registry.comisions.atmwithdrawal.detail.ATMWithdrawalCommissionTransactionPainter
import com.zalrilio.android.transactions_registry.comisions.atmwithdrawal.detail.ATMWithdrawalCommissionTransactionSingle
import com.zalrilio.android.transactions_registry.comisions.atmwithdrawal.list.ATMWithdrawalCommissionTransaction
import com.zalrilio.android.transactions_registry.comisions.atmwithdrawal.list.ATMWithdrawalCommissionTransactionMapper

class ATMWithdrawalCommissionTransactionComponent(

    private val transactionMapper: ATMWithdrawalCommissionTransactionMapper,
    private val painter: ATMWithdrawalCommissionTransactionPainter
) : TransactionComponent() {

    companion object {
        const val CR_COMMISSION_TRANSACTION = "ATMWithdrawalCommissionTransaction"
        private const val CR_COMMISSION_TRANSACTION_NUMBER_OF_PAIRED_TRANSACTIONS = 2
        const val REVERSE_FROM_ID = "reverseFromId"
    }

    /**
     * Fixed at two, from the constant named for paired transactions.
     */
    override val displayCount: Int
        get() = CR_COMMISSION_TRANSACTION_NUMBER_OF_PAIRED_TRANSACTIONS

    override val componentType: String
        get() = CR_COMMISSION_TRANSACTION

    override val lookupKey: String
        get() = REVERSE_FROM_ID

    override val transactionClass: Class<*>
        get() = ATMWithdrawalCommissionTransaction::class.java

    override val mapper: ATMWithdrawalCommissionTransactionMapper
        get() = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        // The cast in the success branch depends on the use case returning an instance of the
        // class it was given; any other type throws ClassCastException. The when has no else
        // branch because it is an expression, so the compiler requires Success and Error to cover
        // every Result case.
        return when (
            val singleTransaction = getSingleTransactionUseCase
                .getSingleTransaction(
                    ATMWithdrawalCommissionTransactionSingle::class,
                    baseModel.id,
                    accountId,
                    feature
                )
        ) {
            is Result.Success -> Result.Success(
                painter.createDetailModel(
                    baseModel,
                    singleTransaction.data as ATMWithdrawalCommissionTransactionSingle
                )
            )
            is Result.Error -> singleTransaction
        }
    }
}
