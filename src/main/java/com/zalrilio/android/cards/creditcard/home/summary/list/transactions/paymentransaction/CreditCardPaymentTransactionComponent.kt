/*
 * Turns a credit card payment into its list row and its detail view by plugging a mapper, a list
 * class and fixed type values into the shared credit card transaction component. For details, it
 * fetches the single transaction, checks whether its time marks an advancement, and hands both
 * results to the painter.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction.detail.CreditCardPaymentTransactionPainter
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction.detail.CreditCardPaymentTransactionSingle
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction.list.CreditCardPaymentTransaction
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.paymentransaction.list.CreditCardPaymentTransactionMapper
import com.zalrilio.android.cards.creditcard.hometransactions.domain.IsCreditCardPaymentAnAdvancementUsecase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

internal class CreditCardPaymentTransactionComponent constructor(
    transactionMapper: CreditCardPaymentTransactionMapper,
    private val painter: CreditCardPaymentTransactionPainter,
    private val isCreditCardPaymentAnAdvancementUsecase: IsCreditCardPaymentAnAdvancementUsecase
) : CreditCardTransactionComponent() {

    private val transactionType = 1
    private val featureName = "CreditCardPaymentTransaction"

    override val mapper: CreditCardPaymentTransactionMapper = transactionMapper

    override val transactionClass = CreditCardPaymentTransaction::class.java

    /**
     * Always 1, read from transactionType.
     */
    override val displayCount: Int
        get() = transactionType

    override val componentType: String
        get() = featureName

    companion object {}

    /**
     * An Error from the single-transaction fetch is returned unchanged, so the advancement check
     * and the painter run only on Success. The fetched data supplies both the time to check and
     * the fields the painter decorates with.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        return when (
            val result = singleCreditTransactionUseCase.getSingleTransaction(
                CreditCardPaymentTransactionSingle::class,
                baseModel.id,
                accountId,
                feature
            )
        ) {
            is Result.Success -> {
                // Both casts expect the fetch to yield the CreditCardPaymentTransactionSingle it
                // asked for. The advancement result's data is passed on as is, and the painter
                // treats null like false.
                val isAdvancement = isCreditCardPaymentAnAdvancementUsecase.isAdvancement((result.data as CreditCardPaymentTransactionSingle).time).data
                painter.paintTransaction(baseModel, result.data as CreditCardPaymentTransactionSingle, isAdvancement).toSuccess()
            }
            is Result.Error -> result
        }
    }
}
