/*
 * Builds the detail model for a CEDEAR buy by giving it the cedears icon and two commands, view
 * receipt and go to cedears home, then passing that copy and the single transaction to the shared
 * BaseDetailPainter. Each command's intent is a lambda that receives its argument as `it`, so the
 * receipt is created and the target activity's intent is built only when that lambda is invoked,
 * not when the model is decorated.
 */
package com.zalrilio.android.cedears.transactions.buy.detail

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

class CedearBuyTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val getStringUtil: GetStringUtil,
    private val baseReceiptUseCase: CreateBaseReceiptUseCase,
) {

    fun decorateDetailModel(
        model: TransactionDetailModel,
        singleTransaction: CedearBuyTransactionSingle
    ): TransactionDetailModel {
        val image = TransactionImageModel(
            resIcon = R.drawable.ic_cedears,
        )
        // The list is filled in display order: the receipt command is added first and the home
        // command second.
        val commands = mutableListOf<TransactionCommandModel>()
        commands.add(
            TransactionCommandModel(
                icon = IconModel(TransactionsR.drawable.ic_receipt),
                title = TextModel(
                    text = getStringUtil.getStringWithOptionalParam(CoreR.string.view_receipt)
                ),
                action = TransactionCommandActionModel(
                    intent = {
                        ReceiptActivity.createIntent(
                            it,
                            baseReceiptUseCase.createReceipt(singleTransaction)
                        )
                    },
                ),
            )
        )

        commands.add(
            TransactionCommandModel(
                icon = IconModel(TransactionsR.drawable.ic_home),
                title = TextModel(
                    text = getStringUtil.getStringWithOptionalParam(CoreR.string.go_to_cedears_home)
                ),
                action = TransactionCommandActionModel(
                    intent = {
                        CedearsHomeActivity.createIntent(it)
                    }
                ),
            )
        )
        // The base painter receives a copy that already holds the image and commands, so its
        // output is the final model, and the incoming model is left unchanged.
        return baseDetailPainter.decorate(
            model.copy(
                imageModel = image,
                commands = commands,
            ), singleTransaction = singleTransaction
        )
    }
}
