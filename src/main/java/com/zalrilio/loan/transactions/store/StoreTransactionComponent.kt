/*
 * Describes store purchase transactions and loads their detail view. The list side uses
 * StoreTransactionMapper together with the reverseStoreQuery and transactionLoanQuery keys. For
 * the detail view, the full StoreSingleTransaction is fetched through getSingleTransactionUseCase,
 * a check is made on whether protected-purchase insurance was bought, and both are handed to
 * StoreTransactionPainter. A failed fetch is returned as it stands, and no insurance check is
 * made.
 */
package com.zalrilio.loan.transactions.store

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.loan.transactions.reverseStoreQuery
import com.zalrilio.loan.transactions.store.detail.StoreSingleTransaction
import com.zalrilio.loan.transactions.store.detail.StoreTransactionPainter
import com.zalrilio.loan.transactions.store.list.StoreTransaction
import com.zalrilio.loan.transactions.store.list.StoreTransactionMapper
import com.zalrilio.loan.transactions.transactionLoanQuery

class StoreTransactionComponent(
    transactionMapper: StoreTransactionMapper,
    private val painter: StoreTransactionPainter,
    private val hasPurchasedInsuranceUseCase: HasPurchasedInsuranceUseCase
) : TransactionComponent() {

    override val componentType: String = "StoreTransaction"
    override val transactionClass: Class<out Any> = StoreTransaction::class.java
    override val mapper: StoreTransactionMapper = transactionMapper
    override val lookupKey: String = reverseStoreQuery
    override val idKey: String = transactionLoanQuery
    override val displayCount: Int = 4

    /**
     * On success the painter builds a new detail model from baseModel, the full transaction and
     * the insurance flag. accountId and feature are passed straight to the single-transaction
     * fetch.
     */
    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        return when (
            val fullTransaction = getSingleTransactionUseCase.getSingleTransaction(
                StoreSingleTransaction::class,
                baseModel.id,
                accountId,
                feature
            )
        ) {
            is Result.Success -> {
                // Only .first of the insurance result is passed on. The detail model is built
                // whatever the rest of that result holds.
                val hasPurchasedInsuranceResult = hasPurchasedInsuranceUseCase.hasPurchasedInsurance(
                    InsuranceType.PROTECTED_PURCHASE
                ).first
                // The cast holds because the fetch asked for StoreSingleTransaction::class. Data
                // of any other type would throw here.
                Result.Success(
                    data = painter.createDetailModel(
                        baseModel,
                        fullTransaction.data as StoreSingleTransaction,
                        hasPurchasedInsuranceResult
                    )
                )
            }

            is Result.Error -> fullTransaction
        }
    }

    companion object
}
