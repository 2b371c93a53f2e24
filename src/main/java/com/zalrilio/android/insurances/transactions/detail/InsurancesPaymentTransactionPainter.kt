/*
 * Turns a base transaction detail model into the insurance payment detail. It attaches two tap
 * commands, one opening the insurance screen and one opening a receipt, then passes the result
 * through the shared base painter. Both intents are built as context lambdas, so nothing is
 * launched or created until a command is tapped.
 */
package com.zalrilio.android.insurances.transactions.detail

import com.zalrilio.android.core.models.insurances.InsurancesAccessPoint
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.status.ui.activity.InsuranceActivity
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

class InsurancesPaymentTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val getStringUtil: GetStringUtil
) {
    /**
     * hasPurchasedInsurance is only forwarded to the insurance screen intent. It does not change
     * which commands are added.
     */
    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: InsurancesPaymentTransactionSingle,
        hasPurchasedInsurance: Boolean
    ): TransactionDetailModel {
        // Commands are always added in a fixed order: the insurance screen first, the receipt
        // second.
        val commands = arrayListOf<TransactionCommandModel>()
        // insuranceType and certificateId are read from the captured transaction when the lambda
        // runs. A null insuranceType is passed to the activity as is.
        commands.add(
            TransactionCommandModel(
                icon = IconModel(R.drawable.ic_arrow_chevron),
                title = TextModel(
                    getStringUtil.getStringWithOptionalParam(
                        R.string.insurance_zalrilio_insurances
                    )
                ),
                action = TransactionCommandActionModel(
                    intent = { context ->
                        InsuranceActivity.createIntent(
                            context,
                            singleTransaction.insuranceType,
                            singleTransaction.certificateId,
                            hasPurchasedInsurance,
                            accessPointName = InsurancesAccessPoint.TRANSACTIONS
                        )
                    }
                )
            )
        )

        // The receipt is built inside the lambda, so createReceipt runs each time the intent is
        // created rather than when the detail model is made.
        commands.add(
            TransactionCommandModel(
                icon = IconModel(com.zalrilio.android.transactions.R.drawable.ic_receipt),
                title = TextModel(
                    getStringUtil.getStringWithOptionalParam(
                        com.zalrilio.android.core.R.string.viewReceiptTitle
                    )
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

        // copy replaces any commands already on the incoming model with these two, so they are in
        // place before decorate sees the model.
        val decoratedModel = model.copy(commands = commands)
        return baseDetailPainter.decorate(decoratedModel, singleTransaction)
    }
}
