/*
 * Fills a transaction detail with two actions and an amount icon, then passes it through the
 * shared base detail painter. decorateDetail is the entry point. It copies the incoming model with
 * the commands from buildCommands and the image from buildImageModel. Only then does it call
 * BaseDetailPainter, so that painter receives the enriched copy.
 */
package com.zalrilio.android.fci.transactions.subscription.detail

import android.content.Context

import com.zalrilio.android.core.R as Core
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.home.ui.activity.FciHomeActivity
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

class MutualFundSubscriptionTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter
) {
    /**
     * Only a strictly positive amount gets the positive icon; an amount of 0 or -500 both get
     * ic_amount_negative.
     */
    private fun buildImageModel(amount: Long): TransactionImageModel {
        return TransactionImageModel(resIcon = if (amount > 0) R.drawable.ic_amount_positive else R.drawable.ic_amount_negative)
    }

    /**
     * Returns exactly two commands in a fixed order: the receipt first, then the FCI home screen.
     * Titles are resolved while the list is built, but each intent is a lambda run later with a
     * Context.
     */
    private fun buildCommands(single: MutualFundSubscriptionTransactionSingle): List<TransactionCommandModel> {
        val commands = mutableListOf<TransactionCommandModel>()

        commands.add(
            TransactionCommandModel(
                icon = IconModel(drawable = com.zalrilio.android.transactions.R.drawable.ic_receipt),
                title = TextModel(text = getStringUtil.getStringWithOptionalParam(Core.string.receipt_command_title)),
                action = TransactionCommandActionModel(
                    intent = { context: Context ->
                        ReceiptActivity.createIntent(
                            context,
                            createBaseReceiptUseCase.createReceipt(single)
                        )
                    }
                )
            )
        )

        commands.add(
            TransactionCommandModel(
                icon = IconModel(drawable = com.zalrilio.android.transactions.R.drawable.ic_fci_home),
                title = TextModel(text = getStringUtil.getStringWithOptionalParam(Core.string.fci_home_command_title)),
                action = TransactionCommandActionModel(
                    intent = { context: Context -> FciHomeActivity.createIntent(context) }
                )
            )
        )

        return commands
    }

    fun decorateDetail(
        model: TransactionDetailModel,
        singleTransaction: MutualFundSubscriptionTransactionSingle
    ): TransactionDetailModel {
        // The input model is left as it is. copy replaces only commands and imageModel and keeps
        // every other field for the base painter.
        val enriched = model.copy(
            commands = buildCommands(singleTransaction),
            imageModel = buildImageModel(singleTransaction.amount)
        )
        return baseDetailPainter.decorate(enriched, singleTransaction)
    }
}
