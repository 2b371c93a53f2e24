/*
 * Builds the detail model for a gross income tax transaction. It copies the base model with a new
 * command list and then passes the result to the shared detail painter. Commands are added in
 * order: an FAQ entry only when the fetched transaction has faq data, then a receipt entry every
 * time. Both actions are lambdas, so the bottom sheet or intent is created only when the command
 * is triggered.
 */
package com.zalrilio.android.transactions_registry.tax.income.detail

import com.zalrilio.android.core.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transactions.common.TransactionFaqBottomSheet
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

class GrossIncomeTaxTransactionPainter(
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val getStringUtil: GetStringUtil,
    private val baseDetailPainter: BaseDetailPainter,
) {
    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: GrossIncomeTaxTransactionSingle,
    ) = model.copy(
        commands = mutableListOf<TransactionCommandModel>().apply {
            // Skipped when faq is null. The captured faq is used to create a new bottom sheet each
            // time the action runs.
            singleTransaction.faq?.let { faq ->
                add(
                    TransactionCommandModel(
                        icon = IconModel(
                            drawable = R.drawable.ic_faq
                        ),
                        title = TextModel(getStringUtil.getFormattedString(R.string.transaction_faq_title)),
                        action = TransactionCommandActionModel(
                            bottomsSheet = {
                                TransactionFaqBottomSheet.newInstance(faq)
                            }
                        )
                    )
                )
            }

            // The receipt icon and title come from the transactions module's R, whereas the FAQ
            // entry uses core's R.
            add(
                TransactionCommandModel(
                    icon = IconModel(
                        drawable = com.zalrilio.android.transactions.R.drawable.ic_receipt
                    ),
                    title = TextModel(
                        getStringUtil.getFormattedString(
                            com.zalrilio.android.transactions.R.string.transaction_receipt_title
                        )
                    ),
                    action = TransactionCommandActionModel(
                        intent = {
                            ReceiptActivity.createIntent(
                                it, createBaseReceiptUseCase.createReceipt(singleTransaction)
                            )
                        }
                    )
                )
            )
        }
    ).let {
        // Decoration runs last, on the copy that already holds these commands.
        baseDetailPainter.decorate(it, singleTransaction)
    }
}
