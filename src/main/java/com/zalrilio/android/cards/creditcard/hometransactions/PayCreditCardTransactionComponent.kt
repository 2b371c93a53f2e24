/*
 * Adds pay-credit-card transactions to the generic TransactionComponent setup. It supplies the
 * mapper, type name, class and display count that the base class works with. Loading a detail
 * fetches the single transaction and asks a use case whether its time makes it an advancement. The
 * painter then builds the detail model from the base model, the fetched data and that flag.
 */
package com.zalrilio.android.cards.creditcard.hometransactions

import com.zalrilio.android.cards.creditcard.hometransactions.detail.PayCreditCardTransactionPainter
import com.zalrilio.android.cards.creditcard.hometransactions.detail.PayCreditCardTransactionSingle
import com.zalrilio.android.cards.creditcard.hometransactions.domain.IsCreditCardPaymentAnAdvancementUsecase
import com.zalrilio.android.cards.creditcard.hometransactions.list.PayCreditCardTransaction
import com.zalrilio.android.cards.creditcard.hometransactions.list.PayCreditCardTransactionMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class PayCreditCardTransactionComponent(
    transactionMapper: PayCreditCardTransactionMapper,
    private val painter: PayCreditCardTransactionPainter,
    private val isCreditCardPaymentAnAdvancementUsecase: IsCreditCardPaymentAnAdvancementUsecase
) : TransactionComponent() {

    /**
     * Overrides the inherited mapper with the narrower PayCreditCardTransactionMapper type, filled
     * from the constructor argument.
     */
    override val mapper: PayCreditCardTransactionMapper = transactionMapper

    override val displayCount: Int = 1

    override val componentType: String = "PayCreditCardTransaction"

    override val transactionClass: Class<*> = PayCreditCardTransaction::class.java

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ) =
        run {
            // singleTransactionUseCase is not declared in this class, so it comes from
            // TransactionComponent.
            when (
                val result = singleTransactionUseCase.getSingleTransaction(
                    PayCreditCardTransactionSingle::class, baseModel.id, accountId, feature
                )
            ) {
                is Result.Success -> { // Creating a new model now
                    val isAdvancement = isCreditCardPaymentAnAdvancementUsecase.isAdvancement((result.data as PayCreditCardTransactionSingle).time).data
                    painter.paint(baseModel, result.data as PayCreditCardTransactionSingle, isAdvancement).toSuccess()
                }
                is Result.Error -> result
            }
        }

    companion object
}
