/*
 * Builds the detail model for a finished time deposit. It copies the incoming model with the
 * finished icon and two command buttons. It then passes the copy and the fetched single
 * transaction to the shared BaseDetailPainter. Both command labels are resolved through
 * GetStringUtil while the model is built. Both intents are lambdas that run only when a command is
 * triggered with a Context.
 */
package com.zalrilio.time_deposit.transactions.td_finished_transaction.detail

import android.content.Context
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.creation.ui.activity.TimeDepositCreationActivity
import com.zalrilio.time_deposit.transactions.usecase.CreateTimeDepositReceiptUseCase
import com.zalrilio.android.core.R as coreR
import com.zalrilio.android.transactions.R as tR

class TimeDepositFinishedTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val createTimeDepositReceiptUseCase: CreateTimeDepositReceiptUseCase,
    private val getStringUtil: GetStringUtil,
) {

    /**
     * The caller receives whatever baseDetailPainter.decorate returns for the copy, so the
     * commands and image set here survive only as far as decorate keeps them.
     */
    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: TimeDepositFinishedTransactionSingle,
    ): TransactionDetailModel {
        // This icon replaces any imageModel already on the incoming model.
        val imageModel = TransactionImageModel(
            resIcon = R.drawable.ic_time_deposit_finished,
        )
        // The commands appear in list order: first, opening TimeDepositCreationActivity, and
        // second, opening ReceiptActivity. The receipt details are built by createFinishedReceipt
        // inside the lambda, so they are recomputed on each tap from the singleTransaction
        // captured here.
        val decoratedModel = model.let {
            // Setting commands to a new list replaces any commands the incoming model already had
            // instead of appending to them.
            it.copy(
                commands = listOf(
                    TransactionCommandModel(
                        icon = IconModel(drawable = coreR.drawable.ic_add_24),
                        title = TextModel(
                            text = getStringUtil.getFormattedString(coreR.string.add_time_deposit_statement_label),
                        ),
                        action = TransactionCommandActionModel(
                            intent = { context: Context ->
                                TimeDepositCreationActivity.createIntent(
                                    context = context,
                                )
                            },
                        ),
                    ),
                    TransactionCommandModel(
                        icon = IconModel(drawable = tR.drawable.ic_receipt_24),
                        title = TextModel(
                            text = getStringUtil.getFormattedString(tR.string.receipt_text),
                        ),
                        action = TransactionCommandActionModel(
                            intent = {
                                ReceiptActivity.createIntent(
                                    context = it,
                                    receiptDetails = createTimeDepositReceiptUseCase.createFinishedReceipt(
                                        singleTransaction = singleTransaction,
                                    ),
                                )
                            },
                        ),
                    ),
                ),
                imageModel = imageModel,
            )
        }
        // Decoration runs after the copy, so it sees the new commands and icon along with the
        // single transaction.
        return baseDetailPainter.decorate(
            model = decoratedModel,
            singleTransaction = singleTransaction,
        )
    }
}
