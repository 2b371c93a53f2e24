/*
 * Builds the detail model for a CEDEAR sell transaction. It replaces the incoming model's command
 * list and image with a receipt command, a go-to-CEDEARs command and the CEDEAR icon. It then
 * passes the result to the shared BaseDetailPainter to decorate it with the transaction's data.
 * The receipt is only built inside the intent lambda, so createReceipt runs when the command's
 * intent is created, not while the model is painted.
 */
package com.zalrilio.android.cedears.transactions.sell.detail

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.home.ui.activity.CedearsHomeActivity
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.usecase.GetStringUtil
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

class CedearSellTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val getStringUtil: GetStringUtil,
    private val baseReceiptUseCase: CreateBaseReceiptUseCase
) {

    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: CedearSellTransactionSingle
    ): TransactionDetailModel {
        val image = TransactionImageModel(resIcon = R.drawable.ic_cedears_transaction)

        // Commands appear in insertion order: the receipt command first, then the navigation
        // command.
        val commands = mutableListOf<TransactionCommandModel>()
        // The lambda receives the context used to build the intent. It captures singleTransaction,
        // so the receipt reflects the transaction this detail was painted for.
        commands.add(
            TransactionCommandModel(
                icon = IconModel(
                    drawable = TransactionsR.drawable.ic_receipt
                ),
                title = TextModel(text = getStringUtil.getFormattedString(CoreR.string.see_receipt)),
                action = TransactionCommandActionModel(intent = {
                    ReceiptActivity.createIntent(
                        context = it,
                        receiptDetails = baseReceiptUseCase.createReceipt(singleTransaction)
                    )
                })
            ),
        )
        commands.add(
            TransactionCommandModel(
                icon = IconModel(
                    drawable = TransactionsR.drawable.ic_go_to
                ),
                title = TextModel(text = getStringUtil.getFormattedString(CoreR.string.go_to_cedears)),
                action = TransactionCommandActionModel(intent = {
                    CedearsHomeActivity.createIntent(it)
                })
            ),
        )

        // copy overwrites any commands or image already in the incoming model, and keeps every
        // other field.
        val updatedModel = model.copy(commands = commands, imageModel = image)
        // Decoration happens last, on the model that already carries the CEDEAR commands and
        // image.
        return baseDetailPainter.decorate(updatedModel, singleTransaction)
    }
}
