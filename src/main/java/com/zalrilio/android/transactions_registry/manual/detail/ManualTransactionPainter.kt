/*
 * Builds the detail model for a manual transaction. It gives the model a single receipt command,
 * then passes it through the shared detail painter. The command carries an icon, a localised title
 * and an action whose intent opens ReceiptActivity with a receipt built from the fetched
 * transaction.
 */
package com.zalrilio.android.transactions_registry.manual.detail

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

class ManualTransactionPainter(
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val getStringUtil: GetStringUtil,
    private val baseDetailPainter: BaseDetailPainter,
) {
    /**
     * ManualTransactionComponent calls this after a successful fetch. The result is whatever
     * baseDetailPainter.decorate returns for the updated copy and the same single transaction.
     */
    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: ManualTransactionSingle,
    ): TransactionDetailModel {
        // with(model) lets copy run on the incoming model. copy replaces its commands with this
        // one-item list, so any commands it already had are dropped before decoration.
        with(model) {
            return baseDetailPainter.decorate(
                copy(
                    commands = listOf(
                        TransactionCommandModel(
                            icon = IconModel(drawable = R.drawable.ic_transaction_receipt),
                            title = TextModel(
                                text = getStringUtil.getStringWithOptionalParam(R.string.interest_receipt_title),
                            ),
                            action = TransactionCommandActionModel(
                                intent = { context: Context ->
                                    ReceiptActivity.createIntent(
                                        context = context,
                                        receiptDetails = createBaseReceiptUseCase.createReceipt(singleTransaction),
                                    )
                                },
                            ),
                        ),
                    ),
                ),
                singleTransaction,
            )
        }
    }
}
