/*
 * Plugs the installment-purchase transaction type into the shared CreditCardTransactionComponent.
 * It overrides the base properties with constants from the companion object and with the injected
 * mapper. For a detail request, fetchTransactionDetail loads a
 * CreditCardInstallmentsPurchaseTransactionSingle through the inherited
 * getSingleCreditTransactionUseCase. It then hands the loaded record to the painter, which builds
 * the final detail model.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase

import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.CreditCardTransactionComponent
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.detail.CreditCardInstallmentsPurchaseTransactionPainter
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.detail.CreditCardInstallmentsPurchaseTransactionSingle
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.list.CreditCardInstallmentsPurchaseTransaction
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.list.CreditCardInstallmentsPurchaseTransactionMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class CreditCardInstallmentsPurchaseTransactionComponent(
    private val transactionMapper: CreditCardInstallmentsPurchaseTransactionMapper,
    private val painter: CreditCardInstallmentsPurchaseTransactionPainter
) : CreditCardTransactionComponent() {

    override val componentType: String
        get() {
        return transactionName
    }

    override val transactionClass: Class<*>
        get() {
        return CreditCardInstallmentsPurchaseTransaction::class.java
    }

    override val mapper: CreditCardInstallmentsPurchaseTransactionMapper
        get() {
        return this.transactionMapper
    }

    /**
     * lookupKey returns the detail field block and idKey the list field block, so the selections
     * are swapped relative to what the property names alone might suggest.
     */
    override val lookupKey: String
        get() {
        return detailFields
    }

    override val idKey: String
        get() {
        return listFields
    }

    override val displayCount: Int
        get() {
        return depth
    }

    /**
     * Takes the list-level model and enriches it; baseModel.id identifies the transaction to load,
     * and accountId may be null.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        val result = getSingleCreditTransactionUseCase.getSingleTransaction(
            CreditCardInstallmentsPurchaseTransactionSingle::class,
            baseModel.id,
            accountId,
            feature
        )
        // The cast in the Success branch assumes the use case returns an instance of the class
        // passed as its first argument; any other type throws ClassCastException. On Result.Error
        // the same result is returned, so the caller sees the original failure and the painter
        // never runs.
        return when (result) {
            is Result.Success -> painter.buildDetailModel(baseModel, result.data as CreditCardInstallmentsPurchaseTransactionSingle).toSuccess()
            is Result.Error -> result
        }
    }

    companion object {
        private const val transactionName = "CreditCardInstallmentsPurchaseTransaction"
        /**
         * These names match the SerializedName keys of
         * CreditCardInstallmentsPurchaseTransactionSingle; installment, installmentsTotalAmount
         * and totalInstallments appear only here, not in listFields, so the painter and receipt
         * depend on this block.
         */
        private const val detailFields = """
            installment,
            installmentsTotalAmount, 
            totalInstallments, 
            authStatus 
            store {
                brand { 
                   logo
                } 
                name
                logo
            }
        """
        private const val listFields = """
            authStatus
            store {
                brand { 
                   logo
                } 
                name
                logo
            }
        """
        private const val depth = 3
    }
}
