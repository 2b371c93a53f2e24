/*
 * Turns a loaded installment purchase into the detail screen model. buildDetailModel assembles
 * command rows in a fixed order: installment progress, installments total amount, an optional
 * authorization-status row, and a receipt link. It copies the incoming model with these commands
 * and a store image. Finally it passes the result and the single transaction to
 * BaseDetailPainter.decorate, whose output is returned. The receipt row carries a lambda, so
 * CreateCreditCardInstallmentTransactionReceipt runs only when the receipt intent is built, not
 * when the detail model is painted.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.detail

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.AuthStatusCommandMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.mapper.StoreImageModelMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.installmentspurchase.mapper.PendingInstallmentsLabelMapper
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

class CreditCardInstallmentsPurchaseTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val getStringUtil: GetStringUtil,
    private val pendingInstallmentsLabelMapper: PendingInstallmentsLabelMapper,
    private val authStatusCommandMapper: AuthStatusCommandMapper,
    private val storeImageModelMapper: StoreImageModelMapper,
    private val createReceipt: CreateCreditCardInstallmentTransactionReceipt
) {
    fun buildDetailModel(
        model: TransactionDetailModel,
        singleTransaction: CreditCardInstallmentsPurchaseTransactionSingle
    ): TransactionDetailModel {
        val commands = mutableListOf<TransactionCommandModel>()
        // The subtitle label comes from PendingInstallmentsLabelMapper, called with
        // totalInstallments first and installment second; keep that argument order when editing.
        // Neither row here has an action, so they are display-only.
        val installmentLabelCommand = TransactionCommandModel(
            icon = IconModel(
                drawable = R.drawable.ic_payments
            ),
            title = TextModel(
                text = getStringUtil.getStringWithOptionalParam(
                    R.string.type_chip_label_installments,
                ),
            ),
            subtitle = TextModel(
                text = pendingInstallmentsLabelMapper.getInstallmentLabel(
                    singleTransaction.totalInstallments,
                    singleTransaction.installment
                ),
                textSize = com.intuit.ssp.R.dimen._12ssp
            ),
            action = null,
        )

        val installmentsTotalAmount = TransactionCommandModel(
            icon = IconModel(
                drawable = com.zalrilio.android.core.R.drawable.ic_summery
            ),
            title = TextModel(
                text = getStringUtil.getStringWithOptionalParam(
                    R.string.credit_purchase_,
                ),
            ),
            subtitle = TextModel(
                text = singleTransaction.installmentsTotalAmount.formatCurrencyWithSymbol(),
                textSize = com.intuit.ssp.R.dimen._12ssp
            ),
            action = null,
        )
        // mapToCommand can return null; in that case no status row is added, which the null check
        // during assembly handles.
        val authStatusStringCommand =
            authStatusCommandMapper.mapToCommand(singleTransaction.authStatus)
        val detailCommand = TransactionCommandModel(
            icon = IconModel(
                drawable = com.zalrilio.android.transactions.R.drawable.ic_receipt
            ),
            title = TextModel(
                text = getStringUtil.getStringWithOptionalParam(
                    R.string.transaction_receipt_link
                )
            ),
            action = TransactionCommandActionModel(
                intent = {
                    ReceiptActivity.createIntent(
                        it,
                        createReceipt.create(singleTransaction)
                    )
                }
            )
        )
        // The add order fixes the list order: installment label, total amount, optional status,
        // and the receipt link always last.
        commands.add(installmentLabelCommand)
        commands.add(installmentsTotalAmount)
        if (authStatusStringCommand != null) {
            commands.add(authStatusStringCommand)
        }
        commands.add(detailCommand)

        // copy replaces only commands and imageModel; every other field of the list model is kept.
        // The image is resolved from the possibly null store together with the model's existing
        // imageModel.
        val updatedTransactionDetail = model.copy(
            commands = commands,
            imageModel = storeImageModelMapper.resolveImageModel(
                singleTransaction.store,
                model.imageModel
            )
        )
        // decorate runs after commands and image are set, so it receives the updated model plus
        // the raw transaction; what it changes further is decided inside BaseDetailPainter.
        return baseDetailPainter.decorate(updatedTransactionDetail, singleTransaction)
    }
}
