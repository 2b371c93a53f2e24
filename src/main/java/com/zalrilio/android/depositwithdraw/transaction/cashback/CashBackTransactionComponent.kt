/*
 * Plugs cashback transactions into the transactions framework and loads their detail view.
 * fetchTransactionDetail fetches a CashBackTransactionSingle by the base model's id through the
 * inherited getSingleTransactionUseCase. It then checks whether ATM cash withdrawal insurance was
 * purchased and hands the fetched transaction and that flag to the painter. The lookup key and
 * idKey are query selection strings.
 */
package com.zalrilio.android.depositwithdraw.transaction.cashback

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.map
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.depositwithdraw.data.api.queries.insuranceDetailsSelection
import com.zalrilio.android.depositwithdraw.transaction.cashback.detail.CashBackTransactionPainter
import com.zalrilio.android.depositwithdraw.transaction.cashback.detail.CashBackTransactionSingle
import com.zalrilio.android.depositwithdraw.transaction.cashback.list.CashBackTransaction
import com.zalrilio.android.depositwithdraw.transaction.cashback.list.CashBackTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class CashBackTransactionComponent(
    transactionMapper: CashBackTransactionMapper,
    private val painter: CashBackTransactionPainter,
    private val hasPurchasedInsuranceUseCase: HasPurchasedInsuranceUseCase
) : TransactionComponent() {
    override val componentType: String
        get() = CASHBACK_COMPONENT_TYPE

    override val lookupKey: String
        get() = CASHBACK_INSURANCE_LOOKUP_KEY

    override val transactionClass: Class<*>
        get() = CashBackTransaction::class.java

    override val mapper: CashBackTransactionMapper = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        // The account id and feature are passed through unchanged to the single-transaction fetch.
        return getSingleTransactionUseCase
            .getSingleTransaction(CashBackTransactionSingle::class, baseModel.id, accountId, feature)
            .map {
                // The insurance check runs inside map, so it happens only once a transaction has
                // been fetched. Only the first component of its result is used as the coverage
                // flag.
                val hasEnabledCoverage = hasPurchasedInsuranceUseCase.hasPurchasedInsurance(InsuranceType.ATM_CASH_WITHDRAWAL)
                // The cast assumes the fetch returned the CashBackTransactionSingle class it was
                // asked for.
                painter.paint(baseModel, it as CashBackTransactionSingle, hasEnabledCoverage.first)
            }
    }

    /**
     * Unlike lookupKey, which is written out below, this selection is imported from the API
     * queries.
     */
    override val idKey: String = insuranceDetailsSelection

    /**
     * A plain property fixed at 0, not an override.
     */
    val priority: Int = 0

    companion object {
        const val CASHBACK_COMPONENT_TYPE = "CashBackTransaction"
        /**
         * This key names fields rather than a single property: reverseFromId plus the
         * insuranceStatus inside insuranceDetails.
         */
        const val CASHBACK_INSURANCE_LOOKUP_KEY = "reverseFromId insuranceDetails { insuranceStatus }"
    }
}
