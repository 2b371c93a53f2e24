/*
 * Builds the interest payment detail model from the base model and the fetched single transaction.
 * It first sets the command list: an optional FAQ command, then an always-present receipt command.
 * The result then goes through the shared detail painter.
 */
package com.zalrilio.android.transactions_registry.interest.detail

import com.zalrilio.android.core.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.common.TransactionFaqBottomSheet
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

/**
 * Builds the detail model for interest payment transactions, adding the FAQ and receipt commands.
 */
class InterestPaymentTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter
) {

    /**
     * The returned model's commands replace any commands already on the incoming model, since copy
     * overwrites the list.
     */
    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: InterestPaymentTransactionSingle
    ): TransactionDetailModel {
        // A fresh list is built on each call, so the order of the adds below is the display order.
        val commands = mutableListOf<TransactionCommandModel>()
        // The FAQ command is added only when the transaction has FAQ data. With faq null the list
        // holds one command (receipt). With faq present it holds two, FAQ first.
        singleTransaction.faq?.let {
            commands.add(
                TransactionCommandModel(
                    icon = IconModel(R.drawable.ic_faq),
                    title = TextModel(getStringUtil.getFormattedString(R.string.faq_title)),
                    action = TransactionCommandActionModel(
                        bottomsSheet = { TransactionFaqBottomSheet.newInstance(it) }
                    )
                )
            )
        }
        // The receipt is built inside the intent lambda, so createReceipt runs only when the
        // action fires, not when the model is painted.
        commands.add(
            TransactionCommandModel(
                icon = IconModel(TransactionsR.drawable.ic_receipt),
                title = TextModel(getStringUtil.getFormattedString(TransactionsR.string.receipt_title)),
                action = TransactionCommandActionModel(
                    intent = {
                        ReceiptActivity.createIntent(
                            it,
                            createBaseReceiptUseCase.createReceipt(singleTransaction)
                        )
                    }
                )
            )
        )
        // Shared decoration is applied last, to the copy that already carries these commands.
        return baseDetailPainter.decorate(
            model.copy(
                commands = commands
            ),
            singleTransaction
        )
    }
}
