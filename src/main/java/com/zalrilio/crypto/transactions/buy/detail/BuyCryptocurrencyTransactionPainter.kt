/*
 * Builds the detail screen model for a cryptocurrency buy. It replaces the base model's commands
 * with a receipt action and, when crypto is available, an intro action, then passes the result to
 * the shared base painter for decoration. Each command holds an intent factory that runs only when
 * it is given a context.
 */
package com.zalrilio.crypto.transactions.buy.detail

import com.zalrilio.android.core.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.transactions.R as TransactionsR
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

class BuyCryptocurrencyTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createCryptoReceiptUseCase: CreateCryptoReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter,
    private val isCryptoAvailableUseCase: IsCryptoAvailableUseCase
) {

    /**
     * Any commands already on baseModel are dropped, because the copy sets commands to the new
     * list. The receipt command always comes first and the intro command second when it is
     * present.
     */
    suspend fun createDetailModel(
        baseModel: TransactionDetailModel,
        singleTransaction: BuyCryptocurrencyTransactionSingle
    ): TransactionDetailModel {

        // Availability is read once, before the list is built, so the intro command reflects the
        // state at build time rather than when the user taps it.
        val isAvailable = isCryptoAvailableUseCase.isAvailable()
        val model = mutableListOf<TransactionCommandModel>().apply {
            // The receipt is created inside the intent lambda, so createBuyReceipt runs each time
            // the intent is built, not while the model is assembled.
            add(
                TransactionCommandModel(
                    icon = IconModel(
                        drawable = TransactionsR.drawable.ic_receipt
                    ),
                    title = TextModel(
                        text = getStringUtil.getStringWithOptionalParam(
                            R.string.view_receipt
                        )
                    ),
                    action = TransactionCommandActionModel(intent = { context ->
                        ReceiptActivity.createIntent(
                            context,
                            createCryptoReceiptUseCase.createBuyReceipt(singleTransaction)
                        )
                    })
                )
            )

            // The crypto intro command is only offered while crypto is available
            addIfNotNull(
                condition = isAvailable,
                TransactionCommandModel(
                    icon = IconModel(
                        drawable = TransactionsR.drawable.ic_crypto_intro
                    ), title = TextModel(text = getStringUtil.getStringWithOptionalParam(R.string.crypto_intro)),
                    action = TransactionCommandActionModel(intent = { context ->
                        CryptoFTUActivity.createIntent(context)
                    })
                )
            )
        }

        // Decoration comes last so the base painter sees the final command list together with the
        // single transaction.
        return baseDetailPainter.decorate(
            baseModel.copy(commands = model),
            singleTransaction
        )
    }
}
