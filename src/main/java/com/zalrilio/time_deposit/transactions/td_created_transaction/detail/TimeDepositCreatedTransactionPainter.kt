/*
 * Builds the detail-screen model for a created time deposit. It sets a time-deposit icon and
 * collects action commands in a fixed order: an optional premium banner, a receipt entry, then
 * navigation to the time-deposit home. It copies those commands and the icon into the incoming
 * model and returns whatever baseDetailPainter.decorate produces from that model and the single
 * transaction. Each action is a lambda that receives the context later, so no intent or receipt is
 * built while the model is assembled.
 */
package com.zalrilio.time_deposit.transactions.td_created_transaction.detail

import com.zalrilio.android.core.premiumAccount.IsAccountPlansEnabledUseCase
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfThenNotify
import com.zalrilio.android.transactions.domain.banner.BannerPremiumAccount
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.home.ui.activity.TimeDepositHomeActivity
import com.zalrilio.time_deposit.transactions.usecase.CreateTimeDepositReceiptUseCase

class TimeDepositCreatedTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val createTimeDepositReceiptUseCase: CreateTimeDepositReceiptUseCase,
    private val getStringUtil: GetStringUtil,
    private val bannerPremiumAccount: BannerPremiumAccount,
    private val isUserSubscribedUseCase: IsUserSubscribedUseCase,
    private val isAccountPlansEnabledUseCase: IsAccountPlansEnabledUseCase,
    private val sender: CrossSellingSender,
) {

    suspend fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: TimeDepositCreatedTransactionSingle
    ): TransactionDetailModel {
        val imageModel = TransactionImageModel(
            resIcon = R.drawable.ic_time_deposit
        )
        // List order is display order: banner first when present, then receipt, then navigation.
        val commands = mutableListOf<TransactionCommandModel>()

        // The premium banner is added unless the user is subscribed and account plans are enabled
        commands.addIfThenNotify(
            condition = isUserSubscribedUseCase.isUserSubscribed() == null || !isAccountPlansEnabledUseCase.isAccountPlansEnabled(),
            item = bannerPremiumAccount.createTransactionCommand(
                TransactionDetailType.BRUPLUS_TIME_DEPOSIT_CREATED
            )
        ) {
            sender.sendEvent(
                CrossSellingEvent.TrackDisplayedBanner(
                    type = TransactionDetailType.BRUPLUS_TIME_DEPOSIT_CREATED,
                    from = BannerLocation.TRANSACTION_DETAIL
                )
            )
        }
        // createCreatedReceipt runs only inside the intent lambda. It uses the captured
        // singleTransaction, so a fresh receipt is built each time the intent is requested.
        commands.add(
            TransactionCommandModel(
                icon = IconModel(drawable = com.zalrilio.android.transactions.R.drawable.ic_receipt),
                title = TextModel(text = getStringUtil.getFormattedString(com.zalrilio.android.transactions.R.string.see_receipt)),
                action = TransactionCommandActionModel(intent = { ReceiptActivity.createIntent(it, createTimeDepositReceiptUseCase.createCreatedReceipt(singleTransaction)) })
            )
        )
        // This navigation takes only the context and passes no deposit data to the home screen.
        commands.add(
            TransactionCommandModel(
                icon = IconModel(drawable = com.zalrilio.android.transactions.R.drawable.ic_navigate),
                title = TextModel(text = getStringUtil.getFormattedString(com.zalrilio.android.core.R.string.go_to_time_deposits)),
                action = TransactionCommandActionModel(intent = { TimeDepositHomeActivity.createIntent(it) })
            )
        )

        // copy keeps every other field of the incoming model but discards any commands it already
        // had. The single transaction is passed along so decorate can use its data.
        return baseDetailPainter.decorate(
            model.copy(commands = commands, imageModel = imageModel),
            singleTransaction
        )
    }
}
