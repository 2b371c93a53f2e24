/*
 * Plugs insurance payment transactions into the shared transaction component machinery by naming
 * the component type, list class and mapper, and by loading detail data. fetchTransactionDetail
 * fetches the single transaction, checks whether the user already holds insurance of that type,
 * and hands both to the painter, which builds the detail model.
 */
package com.zalrilio.android.insurances.transactions

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.insurances.transactions.detail.InsurancesPaymentTransactionPainter
import com.zalrilio.android.insurances.transactions.detail.InsurancesPaymentTransactionSingle
import com.zalrilio.android.insurances.transactions.list.InsurancesPaymentTransaction
import com.zalrilio.android.insurances.transactions.list.InsurancesPaymentTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class InsurancesPaymentTransactionComponent(
    private val transactionMapper: InsurancesPaymentTransactionMapper,
    private val painter: InsurancesPaymentTransactionPainter,
    private val hasPurchasedInsuranceUseCase: HasPurchasedInsuranceUseCase
) : TransactionComponent() {
    override val componentType: String
        get() = "InsurancesPaymentTransaction"
    override val transactionClass: Class<*> = InsurancesPaymentTransaction::class.java

    override val mapper: InsurancesPaymentTransactionMapper
        get() = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        // Errors from the single-transaction fetch are returned unchanged. Only a success is
        // decoded as InsurancesPaymentTransactionSingle and painted.
        return when (val response = getSingleTransactionUseCase.getSingleTransaction(
            InsurancesPaymentTransactionSingle::class,
            baseModel.id,
            accountId,
            feature
        )) {
            is Result.Success -> Result.Success(
                painter.createDetailModel(
                    baseModel,
                    response.data as InsurancesPaymentTransactionSingle,
                    (response.data as InsurancesPaymentTransactionSingle).insuranceType?.let {
                        // Only the first element of the use case result is read. A null
                        // insuranceType skips the call, and null == true gives false, so the flag
                        // is true only for a known type whose first value is true.
                        hasPurchasedInsuranceUseCase.hasPurchasedInsurance(
                            it
                        ).first
                    } == true))

            is Result.Error -> response
        }
    }

    /**
     * Space-separated names that match the two serialized fields of
     * InsurancesPaymentTransactionSingle.
     */
    override val idKey: String
        get() = "certificateId insuranceType"
    override val displayCount: Int
        get() = 2

    companion object
}
