/*
 * Builds the detail model for a foreign exchange tax transaction by replacing the model's commands
 * and passing the result to the shared base painter. The command list holds a FAQ entry only when
 * the single transaction carries FAQ data, and a receipt entry every time. It therefore has one or
 * two items, with FAQ first when present.
 */
package com.zalrilio.android.transactions_registry.tax.foreign.detail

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
import com.zalrilio.android.transactions.R as TransactionsR

class ForeignExchangeTaxTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter
) {

    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: ForeignExchangeTaxTransactionSingle
    ): TransactionDetailModel {
        return baseDetailPainter.decorate(
            model = model.copy(
                commands = mutableListOf<TransactionCommandModel>().apply {
                    // When faq is null, no FAQ command is added. The captured faq is shown in a
                    // bottom sheet only when the action runs.
                    singleTransaction.faq?.let { faq ->
                        add(TransactionCommandModel(
                            icon = IconModel(R.drawable.ic_faq),
                            title = TextModel(getStringUtil.getFormattedString(R.string.transaction_faq)),
                            action = TransactionCommandActionModel(
                                bottomsSheet = {
                                    TransactionFaqBottomSheet.newInstance(faq)
                                }
                            )
                        ))
                    }
                    // The receipt is built inside the intent lambda, so createReceipt runs from
                    // the whole single transaction only when the command is triggered, not while
                    // the detail model is decorated.
                    add(TransactionCommandModel(
                        icon = IconModel(TransactionsR.drawable.ic_receipt),
                        title = TextModel(getStringUtil.getFormattedString(TransactionsR.string.transaction_receipt)),
                        action = TransactionCommandActionModel(
                            intent = {
                                ReceiptActivity.createIntent(
                                    it,
                                    createBaseReceiptUseCase.createReceipt(singleTransaction)
                                )
                            }
                        )
                    ))
                }
            ),
            singleTransaction = singleTransaction
        )
    }

}
