/*
 * Plugs international credit card purchases into the shared transaction component. It names the
 * payload class and component type, supplies field selection strings and the list mapper, and
 * builds the detail model. When a detail is loaded, the single-transaction fetch and the
 * taxed-amount lookup run side by side inside one coroutineScope. Only after the transaction
 * result succeeds are both results passed to the painter.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction

import com.zalrilio.android.cards.creditcard.home.summary.list.domain.GetInternationalTransactionTaxedAmountUseCase
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.detail.CreditCardInternationalPurchaseTransactionPainter
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.detail.CreditCardInternationalPurchaseTransactionSingle
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.list.CreditCardInternationalPurchaseTransaction
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.list.CreditCardInternationalPurchaseTransactionMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class CreditCardInternationalPurchaseTransactionComponent(
    private val transactionMapper: CreditCardInternationalPurchaseTransactionMapper,
    private val painter: CreditCardInternationalPurchaseTransactionPainter,
    private val getInternationalTransactionTaxedAmountUseCase: GetInternationalTransactionTaxedAmountUseCase,
) : CreditCardTransactionComponent() {
    override val transactionClass: Class<*> =
        CreditCardInternationalPurchaseTransaction::class.java
    override val componentType: String =
        "CreditCardInternationalPurchaseTransaction"
    /**
     * Selects the authorization status and the store fields, including the brand logo.
     */
    override val lookupKey: String =
            """
            authStatus
            store {
                brand { 
                   logo
                } 
                name
                logo
            }
        """
    /**
     * Repeats the lookup selection and adds rate, conversion date and USD amount.
     */
    override val idKey: String =
            """
            rate, 
            rateConversionDate,
            usdAmount,
            authStatus
            store {
                brand { 
                   logo
                } 
                name
                logo
            }
        """
    override val displayCount: Int = 2

    override suspend fun fetchTransactionDetail(
        transaction: TransactionDetailModel,
        idKey: String?,
        lookupKey: String,
    ): Result<TransactionDetailModel> = coroutineScope {
        // Both requests start with async so they overlap. Because they share a coroutineScope, an
        // exception in either child cancels the other and is rethrown from here.
        val transactionResultDeferred =
            async {
                singleTransactionUseCase.getSingleTransaction(
                    CreditCardInternationalPurchaseTransactionSingle::class,
                    transaction.id,
                    idKey,
                    lookupKey,
                )
            }
        val taxedAmountDeferred =
            async {
                getInternationalTransactionTaxedAmountUseCase.getTransactionTaxedAmount(transaction.id)
                    .data
            }

        // The transaction result is awaited first. On Result.Error it is returned unchanged and
        // the taxed amount is never read, although coroutineScope still waits for that child to
        // finish.
        when (val transactionResult = transactionResultDeferred.await()) {
            is Result.Success -> {
                val transactionDetail = transactionResult.data
                val taxedAmount = taxedAmountDeferred.await()
                // The cast relies on the fetch having been made with
                // CreditCardInternationalPurchaseTransactionSingle as the requested class.
                val model =
                    painter.createDetailModel(
                        model = transaction,
                        singleTransaction = transactionDetail as CreditCardInternationalPurchaseTransactionSingle,
                        amountWithAllTaxesIncluded = taxedAmount,
                    )
                model.toSuccess()
            }
            is Result.Error -> transactionResult
        }
    }

    /**
     * Each read returns the same injected mapper instance.
     */
    override val mapper: CreditCardInternationalPurchaseTransactionMapper
        get() {
        return transactionMapper
    }

    companion object
}
