/*
 * Plugs ATM transactions into the base TransactionComponent. The overridden fields give it a type
 * name, mapper, display count, lookup and id selections, and a transaction class.
 * fetchTransactionDetail loads an AtmSingleTransaction through the inherited
 * getSingleTransactionUseCase and checks whether ATM cash withdrawal insurance was purchased. It
 * then hands both to AtmTransactionPainter, which builds the detail model.
 */
package com.zalrilio.android.depositwithdraw.transaction.atm

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.depositwithdraw.data.api.queries.atmBankInsuranceSelection
import com.zalrilio.android.depositwithdraw.transaction.atm.detail.AtmSingleTransaction
import com.zalrilio.android.depositwithdraw.transaction.atm.detail.AtmTransactionPainter
import com.zalrilio.android.depositwithdraw.transaction.atm.list.AtmTransaction
import com.zalrilio.android.depositwithdraw.transaction.atm.list.AtmTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class AtmTransactionComponent(
    transactionMapper: AtmTransactionMapper,
    private val painter: AtmTransactionPainter,
    private val hasPurchasedInsuranceUseCase: HasPurchasedInsuranceUseCase,
) : TransactionComponent() {

    override val componentType = "AtmTransaction"
    override val mapper: AtmTransactionMapper = transactionMapper
    override val displayCount = 3
    /**
     * Requests serviceType, reverseFromId, and insuranceStatus nested under insuranceDetails for
     * each transaction.
     */
    override val lookupKey = "serviceType reverseFromId insuranceDetails { insuranceStatus }"
    override val idKey = atmBankInsuranceSelection

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String,
    ): Result<TransactionDetailModel> {
        val result = getSingleTransactionUseCase.getSingleTransaction(
            AtmSingleTransaction::class,
            baseModel.id,
            accountId,
            feature,
        )
        if (result is Result.Success) {
            // A return inside let exits fetchTransactionDetail itself, so a success never reaches
            // the fallback cast at the end.
            result.data.let {
                // Looked up on every successful detail fetch. Only the first value is passed on,
                // as the painter's flag.
                val hasPurchasedInsurance = hasPurchasedInsuranceUseCase.hasPurchasedInsurance(InsuranceType.ATM_CASH_WITHDRAWAL)

                // The cast to AtmSingleTransaction throws ClassCastException if the use case
                // yields another type for the requested class.
                val model = painter.createDetailModel(
                    baseModel,
                    it as AtmSingleTransaction,
                    hasPurchasedInsurance.first
                )

                return Result.Success(model)
            }
        }
        // Only non-success results get here, and the unchecked cast passes them through unchanged.
        return result as Result<TransactionDetailModel>
    }

    override val transactionClass = AtmTransaction::class.java

    companion object
}
