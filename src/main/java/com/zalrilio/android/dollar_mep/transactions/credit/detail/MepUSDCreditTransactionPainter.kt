/*
 * Builds the detail screen model for one credit transaction from the shared base model and the
 * fetched DTO. It adds a list of command buttons and a fixed image, then passes the copy to the
 * shared detail painter for the remaining decoration. String lookups and intent creation go
 * through the injected providers. The receipt is built only when its command runs.
 */
package com.zalrilio.android.dollar_mep.transactions.credit.detail

import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

class MepUSDCreditTransactionPainter constructor(
    private val baseDetailPainter: BaseDetailPainter,
    private val getStringUtil: GetStringUtil,
    private val dollarHomeIntentProvider: InvestmentIntentProvider,
    private val baseReceiptUseCase: CreateBaseReceiptUseCase,
) {

    /**
     * The incoming model is never changed; the copy sent to the decorator carries the new commands
     * and image and replaces any commands it held.
     */
    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: MepUSDCreditTransactionSingle
    ): TransactionDetailModel {
        val imageModel = getImageModel()
        // Order sets the button order: when the investment command is added it comes first and the
        // receipt is always last, so a USD transaction gets only the receipt.
        val commands = mutableListOf<TransactionCommandModel>().apply {
            // The investment shortcut is only offered for non-USD transactions
            addIfNotNull(
                singleTransaction.currency.name != "USD",
                TransactionCommandModel(
                    IconModel(com.zalrilio.android.transactions.R.drawable.ic_investment),
                    TextModel(getStringUtil.getFormattedString(com.zalrilio.android.core.R.string.investment_command)),
                    action = TransactionCommandActionModel(dollarHomeIntentProvider::createInvestmentIntent)
                )
            )
            // The receipt command is added every time, whatever the currency.
            add(
                TransactionCommandModel(
                    IconModel(com.zalrilio.android.transactions.R.drawable.ic_receipt),
                    TextModel(getStringUtil.getFormattedString(com.zalrilio.android.core.R.string.receipt_command)),
                    action = TransactionCommandActionModel(
                        {
                            // createReceipt runs inside the action, so a receipt is built on each
                            // tap, not when the model is created.
                            ReceiptActivity.createIntent(
                                it, baseReceiptUseCase.createReceipt(singleTransaction)
                            )
                        }
                    )
                )
            )
        }

        return baseDetailPainter.decorate(
            model.copy(
                commands = commands,
                imageModel = imageModel
            ),
            singleTransaction = singleTransaction
        )
    }

    /**
     * Same drawable the list mapper uses, so list and detail show one icon.
     */
    private fun getImageModel() = TransactionImageModel(resIcon = R.drawable.mep_transaction)
}
