/*
 * Builds the stamp tax detail model by attaching user commands to an existing detail model, then
 * passing it through the shared base painter. The FAQ command comes first and is added only when
 * the fetched transaction has FAQ data. The receipt command follows and is always added. Both
 * actions are lambdas, so the bottom sheet and the receipt intent are created only when the
 * command is invoked, not when the model is built.
 */
package com.zalrilio.android.transactions_registry.tax.stamp.detail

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

internal class StampTaxTransactionPainter(
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val getStringUtil: GetStringUtil,
    private val baseDetailPainter: BaseDetailPainter,
) {

    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: StampTaxTransactionSingle,
    ): TransactionDetailModel {
        // A null faq yields one command, the receipt; a present faq yields two, with FAQ first.
        // The receipt lambda captures singleTransaction and builds the receipt from it each time
        // it runs.
        val commands = mutableListOf<TransactionCommandModel>().apply {

            // FAQ Command
            singleTransaction.faq?.let { faq -> add(
                TransactionCommandModel(
                    icon = IconModel(R.drawable.ic_faq),
                    title = TextModel(getStringUtil.getFormattedString(R.string.faq_title)),
                    action = TransactionCommandActionModel(
                        bottomsSheet = { TransactionFaqBottomSheet.newInstance(faq) }
                    )
                )
            ) }

            // Receipt command
            add(
                TransactionCommandModel(
                    icon = IconModel(com.zalrilio.android.transactions.R.drawable.ic_receipt),
                    title = TextModel(
                        getStringUtil.getFormattedString(com.zalrilio.android.transactions.R.string.see_receipt)
                    ),
                    action = TransactionCommandActionModel(
                        intent = { context ->
                            ReceiptActivity.createIntent(
                                context,
                                createBaseReceiptUseCase.createReceipt(singleTransaction)
                            )
                        }
                    )
                )
            )
        }

        // Copy replaces any commands already on the incoming model with this list, and the base
        // painter then decorates the copy using the single transaction.
        return baseDetailPainter.decorate( model.copy(commands = commands), singleTransaction)
    }
}
