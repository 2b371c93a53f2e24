/*
 * Builds the detail model for a redemption in three steps: it picks an icon from the amount's
 * sign, attaches two command entries, and lets the shared BaseDetailPainter decorate the result
 * last. The commands open the receipt screen built from the single transaction and the mutual
 * funds home. Both intents are lambdas, so the receipt is created only when an action runs, not
 * when the model is built.
 */
package com.zalrilio.android.fci.transactions.redemption.detail

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.home.ui.activity.FciHomeActivity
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

class MutualFundRedemptionTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter
) {

    /**
     * Only strictly positive amounts get the positive icon. Zero and negative amounts get the
     * negative one, so 0 maps to ic_negative_amount.
     */
    private fun createImageModel(amount: Long) = TransactionImageModel(
        resIcon = if (amount > 0) R.drawable.ic_positive_amount else R.drawable.ic_negative_amount
    )

    internal fun createDetailModel(
        model: TransactionDetailModel, singleTransaction: MutualFundRedemptionTransactionSingle
    ): TransactionDetailModel {
        val imageModel = createImageModel(singleTransaction.amount)

        // Commands keep insertion order: receipt first, then mutual funds.
        val commands = mutableListOf<TransactionCommandModel>()

        // createReceipt is called inside the intent lambda, so it runs again on each invocation
        // and uses the singleTransaction captured here.
        commands += TransactionCommandModel(
            icon = IconModel(
                drawable = TransactionsR.drawable.ic_receipt
            ),
            title = TextModel(
                text = getStringUtil.getFormattedString(
                    CoreR.string.view_receipt
                )
            ),
            action = TransactionCommandActionModel(
                intent = {
                    ReceiptActivity.createIntent(it, createBaseReceiptUseCase.createReceipt(singleTransaction))
                }
            )
        )

        commands += TransactionCommandModel(
            icon = IconModel(drawable = TransactionsR.drawable.ic_mutual_funds),
            title = TextModel(
                text = getStringUtil.getFormattedString(
                    CoreR.string.go_to_mutual_funds
                )
            ),
            action = TransactionCommandActionModel(intent = {
                FciHomeActivity.createIntent(it)
            })
        )

        // copy keeps every other field of the incoming model and replaces only the image and
        // commands. The base painter then runs on that copy, so it sees the new values.
        return baseDetailPainter.decorate(
            model.copy(imageModel = imageModel, commands = commands), singleTransaction
        )
    }
}
