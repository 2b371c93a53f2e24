/*
 * Turns a generic transaction detail model into the QR credit detail screen model. It sets one
 * view-receipt command and then runs the shared base decoration. The command carries a lambda, not
 * a ready intent. When that lambda runs, it builds the receipt rows from this transaction's
 * paymentId and operationId and passes them to ReceiptActivity.createIntent. The painter keeps no
 * state of its own; everything comes from its injected collaborators and the arguments.
 */
package com.zalrilio.qr_pay.transaction.credit.detail

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.qr_pay.transaction.CreateQrTransactionReceiptUseCase
import com.zalrilio.android.transactions.R.drawable as TransactionDrawable
import com.zalrilio.qr_pay.R.string as QrString

class QRPaymentsCreditTransactionPainter(
    private val createQrTransactionReceiptUseCase: CreateQrTransactionReceiptUseCase,
    private val getStringUtil: GetStringUtil,
    private val baseDetailPainter: BaseDetailPainter
) {
    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: QRPaymentsCreditSingleTransaction
    ): TransactionDetailModel {
        // copy replaces whatever commands the incoming model had with this single-element list
        // rather than appending to them.
        val decoratedModel = model.copy(
            commands = listOf(
                TransactionCommandModel(
                    icon = IconModel(drawable = TransactionDrawable.receipt),
                    title = TextModel(text = getStringUtil.getStringWithOptionalParam(QrString.view_receipt)),
                    action = TransactionCommandActionModel(
                        intent = {
                            ReceiptActivity.createIntent(
                                it,
                                createQrTransactionReceiptUseCase.buildReceiptItems(
                                    singleTransaction,
                                    singleTransaction.paymentId,
                                    singleTransaction.operationId,
                                )
                            )
                        }
                    )
                )
            )
        )
        // The base decoration runs after the receipt command is set, so decorate receives the
        // model that already holds it.
        return baseDetailPainter.decorate(decoratedModel, singleTransaction)
    }
}
