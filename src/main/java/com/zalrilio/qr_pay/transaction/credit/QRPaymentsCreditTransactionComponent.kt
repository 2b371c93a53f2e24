/*
 * Plugs the QR credit transaction type into the generic TransactionComponent framework. Constants
 * supply its type name, its id-key string and the display count. List entries are typed as
 * QRPaymentsCreditTransaction and converted by the injected mapper. A detail fetch loads a
 * QRPaymentsCreditSingleTransaction and hands it to the painter to build the detail model.
 */
package com.zalrilio.qr_pay.transaction.credit

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.map
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.qr_pay.transaction.credit.detail.QRPaymentsCreditSingleTransaction
import com.zalrilio.qr_pay.transaction.credit.detail.QRPaymentsCreditTransactionPainter
import com.zalrilio.qr_pay.transaction.credit.list.QRPaymentsCreditTransaction
import com.zalrilio.qr_pay.transaction.credit.list.QRPaymentsCreditTransactionMapper

class QRPaymentsCreditTransactionComponent(
    private val transactionMapper: QRPaymentsCreditTransactionMapper,
    private val painter: QRPaymentsCreditTransactionPainter
) : TransactionComponent() {
    companion object {
        private const val transactionName = "QRPaymentsCreditTransaction"
        /**
         * Holds two space-separated field names. They match the serialized names used by
         * QRPaymentsCreditSingleTransaction.
         */
        private const val searchFields = "paymentId debinId"
        private const val version: Int = 1
    }

    override val idKey: String get() = searchFields

    /**
     * displayCount returns the constant named version, so it is always 1.
     */
    override val displayCount: Int get() = version

    override val componentType: String
        get() = transactionName

    override val transactionClass: Class<*> = QRPaymentsCreditTransaction::class.java

    override val mapper: QRPaymentsCreditTransactionMapper get() = transactionMapper

    override suspend fun fetchTransactionDetail(
        baseModel: TransactionDetailModel,
        accountId: String?,
        feature: String
    ): Result<TransactionDetailModel> {
        // getSingleTransactionUseCase is not declared in this class, so it comes from
        // TransactionComponent.
        return getSingleTransactionUseCase.getSingleTransaction(
            QRPaymentsCreditSingleTransaction::class,
            baseModel.id,
            accountId,
            feature
        ).map { data ->
                val transaction = data as QRPaymentsCreditSingleTransaction
                painter.createDetailModel(baseModel, transaction)
        }
    }
}
