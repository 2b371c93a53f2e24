/*
 * Builds the detail model for a store cancellation by copying the incoming model with the store
 * image and a receipt command. It then passes the result through BaseDetailPainter for the shared
 * decoration. The receipt lambda captures singleTransaction, so the receipt is created from the
 * fetched transaction.
 */
package com.zalrilio.loan.transactions.storecancellation.detail

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

class StoreCancellationTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val getStringUtil: GetStringUtil,
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
) {

    private fun createImageModel(transaction: StoreCancellationTransactionSingle): TransactionImageModel? {
        // This uses the same fallback as the list mapper: store logo first, then brand logo, and
        // null leaves the model's existing image.
        val url = transaction.store.logo ?: transaction.store.brand?.logo

        return url?.let { TransactionImageModel(image = it) }
    }

    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: StoreCancellationTransactionSingle,
    ): TransactionDetailModel {
        // Commands are replaced, not appended, so any commands already on the model are dropped in
        // favour of this list.
        val updatedModel = model.copy(
            imageModel = createImageModel(singleTransaction) ?: model.imageModel,
            commands = buildList {
                // The list holds one command, a receipt entry with the receipt icon and the
                // formatted receipt title.
                add(
                    TransactionCommandModel(
                        icon = IconModel(com.zalrilio.android.transactions.R.drawable.ic_receipt),
                        title = TextModel(
                            getStringUtil.getFormattedString(
                                stringResource = com.zalrilio.android.core.R.string.transaction_receipt,
                            ),
                        ),
                        // The receipt is built only when the command is triggered.
                        action = TransactionCommandActionModel(
                            { context ->
                                ReceiptActivity.Companion.createIntent(
                                    context = context,
                                    receiptDetails = createBaseReceiptUseCase.createReceipt(singleTransaction),
                                )
                            },
                        ),
                    ),
                )
            },
        )

        // Decoration runs on the updated model, so the base painter sees the image and the receipt
        // command added above.
        return baseDetailPainter.decorate(
            model = updatedModel,
            singleTransaction = singleTransaction,
        )
    }
}
