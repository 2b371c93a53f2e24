/*
 * Connects utility bill payments to the generic transaction framework by supplying a type name,
 * lookup keys, a list mapper and a detail builder. For a detail view, the inherited
 * single-transaction use case fetches the record as UtilitySingleTransaction. On success, the
 * painter combines it with the base model and the mobile-phone insurance flag, and the resulting
 * detail model is returned inside the same Result.
 */
package com.zalrilio.android.pagomiscuentas.transaction

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.map
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.pagomiscuentas.data.api.queries.inAppPaymentFragment
import com.zalrilio.android.pagomiscuentas.data.api.queries.reverseFromIdFragment
import com.zalrilio.android.pagomiscuentas.transaction.detail.UtilitySingleTransaction
import com.zalrilio.android.pagomiscuentas.transaction.detail.UtilityTransactionTransactionPainter
import com.zalrilio.android.pagomiscuentas.transaction.list.UtilityTransaction
import com.zalrilio.android.pagomiscuentas.transaction.list.UtilityTransactionMapper
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel

class UtilityTransactionComponent(
    private val transactionMapper: UtilityTransactionMapper,
    private val painter: UtilityTransactionTransactionPainter,
    private val hasPurchasedInsuranceUseCase: HasPurchasedInsuranceUseCase,
) : TransactionComponent() {

    override val componentType: String = "UtilityTransaction"
    override val lookupKey: String = reverseFromIdFragment
    override val idKey: String = inAppPaymentFragment
    val PAGE_SIZE: Int = 4
    /**
     * transactionClass names UtilityTransaction, the list model, while the detail path works with
     * UtilitySingleTransaction.
     */
    override val transactionClass: Class<*> = UtilityTransaction::class.java

    companion object {}

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<*> {
        // getSingleTransactionUseCase is inherited from TransactionComponent. Passing
        // UtilitySingleTransaction::class asks for that type, and the cast below throws if the
        // success data is any other type.
        return getSingleTransactionUseCase.getSingleTransaction(
                UtilitySingleTransaction::class,baseModel.id,accountId,feature).map { data ->
                // Only the first value of the pair returned for MOBILE_PHONE, the purchased
                // flag, is used. Errors pass through unchanged, so the painter and insurance
                // lookup run only after a successful fetch.
                    painter.createDetailModel(
                        model = baseModel,
                        singleTransaction = data as UtilitySingleTransaction,
                        hasPurchasedInsurance = hasPurchasedInsuranceUseCase.hasPurchasedInsurance(
                            InsuranceType.MOBILE_PHONE
                        ).first
                    )
            }
    }

    /**
     * Exposes the injected mapper with its concrete UtilityTransactionMapper type rather than a
     * wider base type.
     */
    override val mapper: UtilityTransactionMapper
        get() = transactionMapper
}
