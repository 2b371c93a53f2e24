/*
 * Builds the detail screen model for a MepUSDDebitTransaction. It sets the transaction icon,
 * assembles the command buttons and then lets the shared BaseDetailPainter decorate the copied
 * model with the fetched single transaction. Each command holds a lambda that builds its intent
 * from the argument it is given. The investment intent provider and the receipt use case therefore
 * run only when an intent is requested, not while painting.
 */
package com.zalrilio.android.dollar_mep.transactions.debit.detail

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

class MepUSDDebitTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val getStringUtil: GetStringUtil,
    private val dollarHomeIntentProvider: InvestmentIntentProvider,
    private val baseReceiptUseCase: CreateBaseReceiptUseCase
) {

    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: MepUSDDebitTransactionSingle
    ): TransactionDetailModel {
        val imageModel = TransactionImageModel(resIcon = R.drawable.ic_mep_transaction)

        // Commands are listed in insertion order, so the dollar shortcut, when present, comes
        // before the receipt command.
        val commands = buildList {
            // The condition checks whether the currency's name differs from "USD", so the dollar
            // shortcut is offered only for transactions not held in that currency.
            addIfNotNull(
                condition = singleTransaction.currency.name != "USD",
                item = TransactionCommandModel(
                    icon = IconModel(drawable = TransactionsR.drawable.ic_command_dollar),
                    title = TextModel(text = getStringUtil.getFormattedString(CoreR.string.transaction_command_go_to_dollar)),
                    action = TransactionCommandActionModel(
                        intent = { dollarHomeIntentProvider.createInvestmentIntent(it) }
                    )
                )
            )

            add(
                TransactionCommandModel(
                    icon = IconModel(drawable = TransactionsR.drawable.ic_command_receipt),
                    title = TextModel(text = getStringUtil.getFormattedString(CoreR.string.transaction_command_see_receipt)),
                    action = TransactionCommandActionModel(
                        intent = {
                            ReceiptActivity.createIntent(
                                it,
                                baseReceiptUseCase.createReceipt(singleTransaction)
                            )
                        }
                    )
                )
            )
        }
        // The copy keeps every other field of the incoming model and replaces only the commands
        // and the image before decoration.
        return baseDetailPainter.decorate(
            model.copy(commands = commands, imageModel = imageModel),
            singleTransaction
        )
    }
}
