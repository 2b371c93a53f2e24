/*
 * Builds the detail model for an outgoing internal account funding transaction by attaching two
 * actions, a receipt and a summary screen, to the incoming model. The result then goes through the
 * shared base detail painter. Each action holds a lambda that creates its intent only when it is
 * given a context.
 */
package com.zalrilio.android.remunerated_account.transaction.outgoing.detail

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.remunerated_account.summary.ui.BruPlusSummaryActivity
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

internal class OutgoingInternalAccountFundingTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter
) {

    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: OutgoingInternalAccountFundingTransactionSingle
    ): TransactionDetailModel {
        // The order of insertion is the order of the commands: receipt first, summary second.
        val commands: MutableList<TransactionCommandModel> = mutableListOf()
        // The receipt is built from the single transaction inside the lambda, so createReceipt
        // runs each time the action is invoked, not when the model is built.
        commands.add(
            TransactionCommandModel(
                IconModel(
                    drawable = R.drawable.ic_receipt
                ),
                TextModel(text = getStringUtil.getStringWithOptionalParam(R.string.transaction_detail_receipt)),
                action = TransactionCommandActionModel({ context ->
                    ReceiptActivity.createIntent(
                        context,
                        createBaseReceiptUseCase.createReceipt(singleTransaction)
                    )
                })
            )
        )

        // This label comes from the remunerated account module's resources, while the receipt
        // label and both icons use the transactions module's resources.
        commands.add(
            TransactionCommandModel(
                IconModel(drawable = R.drawable.ic_summary),
                TextModel(
                    text = getStringUtil.getStringWithOptionalParam(
                        com.zalrilio.android.remunerated_account.R.string.bru_plus_summary
                    )
                ),
                action = TransactionCommandActionModel({ context ->
                    BruPlusSummaryActivity.newIntent(
                        context
                    )
                })
            )
        )

        // copy replaces any commands already on the incoming model with these two rather than
        // appending to them.
        return model.copy(
            commands = commands
        ).let {
            // Decoration runs last, on the model that already carries the commands.
            baseDetailPainter.decorate(it, singleTransaction)
        }
    }
}
