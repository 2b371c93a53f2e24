/*
 * Connects the purchase transaction type to the credit-card transaction component. List entries
 * are typed as CreditCardPurchaseTransaction and turned into list models by the injected mapper. A
 * detail request loads a CreditCardPurchaseTransactionSingle and hands it, together with the base
 * detail model, to the painter. Two query keys request the same authStatus and store fields that
 * both DTOs declare.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.detail.CreditCardPurchaseTransactionPainter
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.detail.CreditCardPurchaseTransactionSingle
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.list.CreditCardPurchaseTransaction
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.purchasetransaction.list.CreditCardPurchaseTransactionMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class CreditCardPurchaseTransactionComponent(
    transactionMapper: CreditCardPurchaseTransactionMapper,
    painter: CreditCardPurchaseTransactionPainter
) : CreditCardTransactionComponent() {

    /**
     * Only fetchTransactionDetail uses the painter.
     */
    private val painter = painter

    override val mapper: CreditCardPurchaseTransactionMapper = transactionMapper

    /**
     * This is the same type the mapper is parameterised with, so the class and the mapper agree on
     * which DTO they handle.
     */
    override val transactionClass: Class<out BaseTransaction> = CreditCardPurchaseTransaction::class.java

    override val displayCount: Int = 1

    /**
     * This equals the simpleName that CreditCardPurchaseTransaction passes to BaseTransaction as
     * its type, so the two strings must change together.
     */
    override val componentType: String = "CreditCardPurchaseTransaction"

    /**
     * The selection matches the DTO fields: authStatus, plus the store's name, logo and brand
     * logo. lookupKey below repeats it exactly.
     */
    override val idKey: String = """
            authStatus
            store {
                brand { 
                   logo
                } 
                name
                logo
            }
        """

    override val lookupKey: String = """
            authStatus
            store {
                brand { 
                   logo
                } 
                name
                logo
            }
        """

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<*> {
        // The request names the detail class and passes the model id, optional account id and
        // feature.
        val transactionDetailResult = singleCreditTransactionUseCase.getSingleTransaction(CreditCardPurchaseTransactionSingle::class, baseModel.id, accountId, feature)
        // On success, data is cast to the single DTO, painted, and wrapped with toSuccess; an
        // error is returned as it came.
        return when (transactionDetailResult) {
            is Result.Success<*> -> painter.paint(
                baseModel, transactionDetailResult.data as CreditCardPurchaseTransactionSingle
            ).toSuccess()
            is Result.Error -> transactionDetailResult
        }
    }

   companion object
}
