/*
 * Builds the detail model for a merchant-credit transfer. It replaces the incoming model's
 * commands with two actions: one opens a breakdown bottom sheet and the other opens the receipt
 * screen. The result and the loaded transaction then go to the shared base painter for the rest of
 * the decoration. Both actions capture the loaded transaction and do their work only when they
 * run, so the bottom sheet and the receipt rows are not built along with the model.
 */
package com.zalrilio.android.pymespaymentslink.transaction.detail

import com.zalrilio.android.core.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.pymespaymentslink.schedule.breakdown.ui.BreakdownDetailBottomSheet
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

class TransferMerchantCreditTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createMerchantCreditTransactionReceiptUseCase: CreateMerchantCreditTransactionReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter
) {
    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: TransferMerchantCreditTransactionSingle
    ): TransactionDetailModel {

        // copy discards any commands already on the incoming model. The two new commands share one
        // icon and differ only in title and action. The sheet gets the breakdown and total amount
        // of this transaction, and the receipt intent gets the rows built from it.
        val modelWithCommands = model.copy(
            commands = listOf(
                TransactionCommandModel(
                    icon = IconModel(TransactionsR.drawable.l0),
                    title = TextModel(getStringUtil.getFormattedString(R.string.L1)),
                    action = TransactionCommandActionModel(
                        bottomsSheet = {
                            BreakdownDetailBottomSheet.newInstance(
                                singleTransaction.breakdown,
                                singleTransaction.amount
                            )
                        }
                    )
                ),
                TransactionCommandModel(
                    icon = IconModel(TransactionsR.drawable.l0),
                    title = TextModel(getStringUtil.getFormattedString(R.string.K1)),
                    action = TransactionCommandActionModel(
                        intent = {
                            ReceiptActivity.createIntent(
                                it,
                                createMerchantCreditTransactionReceiptUseCase.buildReceiptItems(singleTransaction)
                            )
                        }
                    )
                )
            )
        )
        // Commands are set before decorating, so the base painter works on a model that already
        // carries them.
        return baseDetailPainter.decorate(
            model = modelWithCommands,
            singleTransaction = singleTransaction
        )
    }
}
