/*
 * Adds commission transactions to the credit card transaction list and loads their detail screen.
 * For the list, it works like the other components: a type key, a DTO class and a mapper, plus a
 * display count of 1. For the detail, fetchTransactionDetail asks the single-transaction use case
 * for the record by id, account and feature. On success it passes the base model and the record to
 * the painter. An error result is returned as it is.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.detail.CreditCardCommissionTransactionPainter
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.detail.CreditCardCommissionTransactionSingle
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.list.CreditCardCommissionTransaction
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.commissiontransaction.list.CreditCardCommissionTransactionMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class CreditCardCommissionTransactionComponent(
    private val transactionMapper: CreditCardCommissionTransactionMapper,
    private val painter: CreditCardCommissionTransactionPainter
) : CreditCardTransactionComponent() {

    companion object {
        const val VIEW_TYPE = 8
    }

    override val componentType: String = "CreditCardCommissionTransaction"

    override val displayCount: Int = 1

    override val transactionClass: Class<*> = CreditCardCommissionTransaction::class.java

    override val mapper: CreditCardCommissionTransactionMapper get() = transactionMapper

    /**
     * The record is chosen by baseModel.id; accountId may be null and is passed on unchanged.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        // The request names CreditCardCommissionTransactionSingle as the class to load, and the
        // success branch depends on data being that class when it casts it.
        return when (val response = singleCreditTransactionUseCase.getSingleTransaction(
            clazz = CreditCardCommissionTransactionSingle::class,
            id = baseModel.id,
            accountId = accountId,
            feature = feature
        )) {
            is Result.Success -> painter
                .decorate(baseModel, response.data as CreditCardCommissionTransactionSingle)
                .toSuccess()
            is Result.Error -> response
        }
    }
}
