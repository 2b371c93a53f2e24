/*
 * Builds the detail screen model for an international credit-card purchase. It combines the
 * generic TransactionDetailModel with data from the matching
 * CreditCardInternationalPurchaseTransactionSingle. A list of commands is assembled: an optional
 * taxes row, an optional status row, a rate row for confirmed purchases only, and a receipt row
 * that opens ReceiptActivity. The commands and the resolved store image are copied into the model.
 * BaseDetailPainter then decorates the result as the last step.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.detail

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.common.store.mapper.StoreImageModelMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.domain.GetInternationalPurchaseRateFromDtoUseCase
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper.InternationalConfirmedTaxesCommandMapper
import com.zalrilio.android.cards.creditcard.home.summary.list.transactions.internationalpurchasetransaction.mapper.StatusCommandMapper
import com.zalrilio.android.cards.creditcard.home.summary.model.CreditCardDebitAuthorizationStatus
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity

class CreditCardInternationalPurchaseTransactionPainter(
    private val basePainter: BaseDetailPainter,
    private val getStringUtil: GetStringUtil,
    private val statusCommandMapper: StatusCommandMapper,
    private val storeImageModelMapper: StoreImageModelMapper,
    private val createReceiptUseCase: CreateInternationalPurchaseTransactionReceiptUseCase,
    private val internationalConfirmedTaxesCommandMapper: InternationalConfirmedTaxesCommandMapper,
    private val getInternationalPurchaseRateFromDtoUseCase: GetInternationalPurchaseRateFromDtoUseCase
) {

    /**
     * amountWithAllTaxesIncluded may be null and is only forwarded, unchanged, to the taxes
     * mapper.
     */
    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: CreditCardInternationalPurchaseTransactionSingle,
        amountWithAllTaxesIncluded: Long?
    ): TransactionDetailModel {
        // The rate is derived from the same transaction that
        // CreateInternationalPurchaseTransactionReceiptUseCase reads, so the rate row and the
        // receipt get it from the same source.
        val rate = getInternationalPurchaseRateFromDtoUseCase.getRate(singleTransaction)
        // The taxes mapper may return null, and in that case no taxes row is added.
        val taxesCommand = internationalConfirmedTaxesCommandMapper.getTaxesCommand(
            model,
            singleTransaction,
            amountWithAllTaxesIncluded
        )
        val statusCommand = statusCommandMapper.getStatusCommand(singleTransaction.authStatus)
        // The rate row is always built, but it is added to the commands only when the status is
        // confirmed.
        val rateCommand = TransactionCommandModel(
            icon = IconModel(
                drawable = R.drawable.c
            ),
            title = TextModel(getStringUtil.getStringWithOptionalParam(R.string.Q4)),
            action = null,
            rightLabel = TextModel(
                text = rate.formatCurrencyWithSymbol(),
                textSize = com.intuit.ssp.R.dimen._12ssp
            )
        )

        val receiptCommand = TransactionCommandModel(
            icon = IconModel(
                drawable = com.zalrilio.android.transactions.R.drawable.l0
            ),
            title = TextModel(getStringUtil.getStringWithOptionalParam(R.string.B1)),
            action = TransactionCommandActionModel(intent = { context ->
                ReceiptActivity.createIntent(
                    context,
                    createReceiptUseCase.buildReceiptItems(singleTransaction)
                )
            })
        )
        // Command order is taxes, status, rate, receipt. For example, a confirmed purchase with
        // both mappers returning a row yields four commands, while an unconfirmed one with no
        // taxes row yields status and then receipt.
        val commands = mutableListOf<TransactionCommandModel>().apply {
            taxesCommand?.let { add(it) }
            statusCommand?.let { add(it) }
            if (singleTransaction.authStatus == CreditCardDebitAuthorizationStatus.confirmed) add(
                rateCommand
            )
            add(receiptCommand)
        }

        // copy replaces any commands the incoming model already had. The store may be null, and
        // the model's own image is passed as the default.
        val mappedModel = model.copy(
            commands = commands,
            imageModel = storeImageModelMapper.resolveImageModel(
                store = singleTransaction.store,
                defaultImageModel = model.imageModel
            )
        )

        // Decoration runs on the already mapped model, so basePainter sees the final commands and
        // image.
        return basePainter.decorate(mappedModel, singleTransaction)
    }
}
