/*
 * Turns a QR debit transaction into its detail screen model. fetchTransactionDetail loads the full
 * QRPaymentsDebitSingleTransaction through the inherited getSingleTransactionUseCase, asks whether
 * a protected-purchase insurance has already been bought, and passes both to
 * QRPaymentsDebitTransactionPainter. The other overrides give the base TransactionComponent fixed
 * values taken from the three private fields and the injected mapper.
 */
package com.zalrilio.qr_pay.transaction.debit

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.qr_pay.transaction.debit.detail.QRPaymentsDebitSingleTransaction
import com.zalrilio.qr_pay.transaction.debit.detail.QRPaymentsDebitTransactionPainter
import com.zalrilio.qr_pay.transaction.debit.list.QRPaymentsDebitTransaction
import com.zalrilio.qr_pay.transaction.debit.list.QRPaymentsDebitTransactionMapper

class QRPaymentsDebitTransactionComponent(
    private val transactionMapper: QRPaymentsDebitTransactionMapper,
    private val painter: QRPaymentsDebitTransactionPainter,
    private val hasPurchasedInsuranceUseCase: HasPurchasedInsuranceUseCase,
) : TransactionComponent() {
    private val transactionName = "QRPaymentsDebitTransaction"
    private val selectionFields =
        "paymentId debinId reverseFromId allowPayByInstallments transactionLoan { id }"
    private val version = 2

    override val transactionClass: Class<*> get() = QRPaymentsDebitTransaction::class.java

    /**
     * idKey returns the selectionFields string as it stands, and displayCount below returns
     * version, so changing either private field changes what these overrides report.
     */
    override val idKey: String get() = selectionFields

    override val displayCount: Int get() = version

    override val componentType: String get() = transactionName

    override val mapper: QRPaymentsDebitTransactionMapper get() = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String,
    ): Result<*> {
        val singleTransaction =
            getSingleTransactionUseCase.getSingleTransaction(
                QRPaymentsDebitSingleTransaction::class,
                baseModel.id,
                accountId,
                feature,
            )
        // Only a successful load goes on; any other Result is returned unchanged, so the insurance
        // lookup is skipped when the fetch fails.
        return if (singleTransaction is Result.Success<*>) {
            // Only the first component of what hasPurchasedInsurance returns is used as the flag
            // handed to the painter.
            val hasPurchasedInsurance =
                hasPurchasedInsuranceUseCase.hasPurchasedInsurance(
                    InsuranceType.PROTECTED_PURCHASE,
                ).first
            // The cast relies on the class passed to getSingleTransaction above.
            Result.Success(
                painter.createDetailModel(
                    baseModel,
                    singleTransaction.data as QRPaymentsDebitSingleTransaction,
                    hasPurchasedInsurance,
                ),
            )
        } else {
            singleTransaction
        }
    }

    companion object
}
