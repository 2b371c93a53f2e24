/*
 * Builds the detail screen model for an incoming PCT transaction. It copies the incoming model
 * with this feature's own icon and a single receipt command, then hands the result and the raw
 * single transaction to the shared base painter for final decoration. The receipt items come from
 * a separate use case and are built only when the command's intent lambda runs, not when the
 * detail model is created.
 */
package com.zalrilio.android.pymes_qr.transactions.detail

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.pymes_qr.domain.usecase.CreateIncomingPCTTransactionReceiptUseCase
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

class IncomingPCTTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createIncomingPCTTransactionReceiptUseCase: CreateIncomingPCTTransactionReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter
) {

    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: IncomingPCTTransactionSingle
    ): TransactionDetailModel {
        // This icon comes from the pymes_qr resources, while the receipt icon and title below come
        // from the transactions module's R.
        val imageModel = TransactionImageModel(resIcon = com.zalrilio.android.pymes_qr.R.drawable.ic_incoming_pct_transaction)
        // Copying before decorate means the base painter receives the new image and commands; any
        // commands already on the model are replaced, not merged. The receipt is built from the
        // original model argument, not from this copy.
        return baseDetailPainter.decorate(
            model.copy(
                imageModel = imageModel,
                commands = listOf(
                    TransactionCommandModel(
                        icon = IconModel(
                            drawable = R.drawable.ic_receipt
                        ),
                        title = TextModel(
                            text = getStringUtil.getFormattedString(R.string.receipt_command_title)
                        ),
                        action = TransactionCommandActionModel(
                            intent = {
                                ReceiptActivity.createIntent(
                                    it,
                                    createIncomingPCTTransactionReceiptUseCase.buildReceiptDetailItems(model, singleTransaction)
                                )
                            }
                        )
                    )
                )
            ),
            singleTransaction
        )
    }
}
