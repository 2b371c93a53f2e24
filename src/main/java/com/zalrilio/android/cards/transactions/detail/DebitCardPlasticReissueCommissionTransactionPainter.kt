/*
 * Builds the detail model for a plastic reissue commission transaction. It gathers an optional
 * premium-account banner command, then a receipt command, and then lets the shared
 * BaseDetailPainter decorate the result. The banner decision rests on two use cases, and the
 * banner's lambda sends a cross-selling tracking event. The receipt is created inside the intent
 * lambda, so it is built only when that action runs, not when the model is built.
 */
package com.zalrilio.android.cards.transactions.detail

import com.zalrilio.android.core.premiumAccount.IsAccountPlansEnabledUseCase
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfThenNotify
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.domain.banner.BannerPremiumAccount
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender

class DebitCardPlasticReissueCommissionTransactionPainter(
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter,
    private val getStringUtil: GetStringUtil,
    private val bannerPremiumAccount: BannerPremiumAccount,
    private val isUserSubscribedUseCase: IsUserSubscribedUseCase,
    private val isAccountPlansEnabledUseCase: IsAccountPlansEnabledUseCase,
    private val sender: CrossSellingSender
) {

    suspend fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: DebitCardPlasticReissueCommissionTransactionSingle
    ): TransactionDetailModel {
        val commands = mutableListOf<TransactionCommandModel>()

        // The subscription value itself is never read, only whether it is null: for example,
        // isSubscribed = false with plans enabled gives not() of true, so no banner.
        val isSubscribed = isUserSubscribedUseCase.isUserSubscribed()

        // Banner is shown when there is no subscription result or account plans are disabled
        val shouldShowBanner = isSubscribed?.let { isAccountPlansEnabledUseCase.isAccountPlansEnabled().not() } ?: true
        // The banner command is built before addIfThenNotify runs, so createTransactionCommand is
        // called even when the banner is not shown.
        commands.addIfThenNotify(
            shouldShowBanner,
            bannerPremiumAccount.createTransactionCommand(TransactionDetailType.BRUPLUS_DEBIT_CARD_PLASTIC_REISSUE_COMMISSION)
        ) {
            // Tracking reuses the banner's detail type and tags it with the transaction-detail
            // location.
            sender.sendEvent(
                CrossSellingEvent.TrackDisplayedBanner(
                    TransactionDetailType.BRUPLUS_DEBIT_CARD_PLASTIC_REISSUE_COMMISSION,
                    BannerLocation.TRANSACTION_DETAIL
                )
            )
        }

        // The receipt command is always added, after any banner, so it is last in the list.
        commands += TransactionCommandModel(
            icon = IconModel(
                drawable = R.drawable.ic_receipt
            ),
            title = TextModel(
                text = getStringUtil.getStringWithOptionalParam(R.string.receipt_command_title)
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

        // The copy replaces any commands the incoming model had with this list; decoration then
        // runs on that copy together with the raw transaction.
        return baseDetailPainter.decorate(
            model.copy(
                commands = commands
            ),
            singleTransaction
        )
    }
}
