/*
 * Builds the detail screen model for a crypto sell. It collects command buttons, puts them on the
 * incoming model and passes the result to BaseDetailPainter for shared decoration. The receipt
 * command is always added. The crypto command is added only when the availability use case reports
 * true. Each action is a lambda taking a context, so intents are created only when an action is
 * triggered.
 */
package com.zalrilio.crypto.transactions.sell.detail

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.crypto.domain.usecases.IsCryptoAvailableUseCase
import com.zalrilio.crypto.transactions.CreateCryptoReceiptUseCase
import com.zalrilio.crypto.ui.activities.CryptoFTUActivity

internal class SellCryptocurrencyTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createCryptoReceiptUseCase: CreateCryptoReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter,
    private val isCryptoAvailableUseCase: IsCryptoAvailableUseCase
) {

    suspend fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: SellCryptocurrencyTransactionSingle
    ): TransactionDetailModel {
        // Availability is read once per call, so it cannot change while the list is being built.
        val isCryptoAvailable = isCryptoAvailableUseCase.isAvailable()
        val commandsList = mutableListOf<TransactionCommandModel>()

        // The receipt command is added first, so it always comes before the crypto command.
        // createSellReceipt runs inside the lambda, which means a new receipt is built each time
        // the action fires rather than when the model is painted.
        commandsList.add(
            TransactionCommandModel(
                icon = IconModel(drawable = R.drawable.ic_receipt),
                title = TextModel(text = getStringUtil.getFormattedString(CoreR.string.receipt)),
                action = TransactionCommandActionModel(
                    intent = { context ->
                        ReceiptActivity.createIntent(
                            context,
                            createCryptoReceiptUseCase.createSellReceipt(singleTransaction)
                        )
                    }
                )
            )
        )

        // Only offered while crypto operations are available
        commandsList.addIfNotNull(
            isCryptoAvailable,
            TransactionCommandModel(
                icon = IconModel(drawable = R.drawable.ic_crypto),
                title = TextModel(text = getStringUtil.getFormattedString(CoreR.string.crypto)),
                action = TransactionCommandActionModel(
                    intent = { context ->
                        CryptoFTUActivity.createIntent(context)
                    }
                )
            )
        )

        // The copy replaces any commands the incoming model already held with this list. The
        // decorator also receives the raw transaction, so it can derive shared fields from it.
        return baseDetailPainter.decorate(
            model = model.copy(commands = commandsList),
            singleTransaction = singleTransaction
        )
    }

}
