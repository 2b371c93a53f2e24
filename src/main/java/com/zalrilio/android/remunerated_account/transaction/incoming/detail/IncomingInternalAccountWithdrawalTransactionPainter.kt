/*
 * Builds the detail model for an incoming internal account withdrawal. It replaces the model's
 * commands with two entries, a receipt command and a summary command. The shared base detail
 * painter then decorates the result using the single transaction. Titles are resolved to strings
 * when the model is built, while intents are only created when a command's action runs.
 */
package com.zalrilio.android.remunerated_account.transaction.incoming.detail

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

class IncomingInternalAccountWithdrawalTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter
) {

    /**
     * Called by the component after a successful single-transaction fetch. Because copy sets
     * commands to a new list, any commands already on the incoming model are dropped. The base
     * painter then sees only these two, receipt first and summary second.
     */
    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: IncomingInternalAccountWithdrawalTransactionSingle
    ): TransactionDetailModel {

        // Commands: open the receipt and open the Bru Plus summary
        return baseDetailPainter.decorate(
            model.copy(
                commands =
                mutableListOf<TransactionCommandModel>().apply {
                    // The receipt is built inside the intent lambda, so createReceipt runs each
                    // time the action produces an intent, not when the detail model is made.
                    add(
                        TransactionCommandModel(
                            icon = IconModel(drawable = R.drawable.ic_receipt), title =
                            TextModel(getStringUtil.getStringWithOptionalParam(R.string.transaction_receipt)),
                            action = TransactionCommandActionModel(intent = {
                                ReceiptActivity
                                    .createIntent(it, createBaseReceiptUseCase.createReceipt(singleTransaction))
                            })
                        )
                    )
                    // The title comes from the remunerated account module's resources, unlike the
                    // receipt title, which uses the transactions module's R.
                    add(
                        TransactionCommandModel(
                            icon = IconModel(drawable = R.drawable.ic_account_summary), title =
                            TextModel(
                                getStringUtil.getStringWithOptionalParam(
                                    com.zalrilio.android.remunerated_account.R.string.bru_plus_summary_command
                                )
                            ),
                            action = TransactionCommandActionModel(intent = {
                                BruPlusSummaryActivity.newIntent(it)
                            })
                        )
                    )
                }
            ),
            singleTransaction
        )
    }
}
