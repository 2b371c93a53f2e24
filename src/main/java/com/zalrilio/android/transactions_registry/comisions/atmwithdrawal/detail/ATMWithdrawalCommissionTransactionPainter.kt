/*
 * Builds the detail model for an ATM withdrawal commission. It assembles a list of commands, with
 * the optional premium-account banner first and the receipt command after it. It then gives a copy
 * of the incoming model with those commands to the shared base painter for further decoration.
 * When the banner is handled, a display event is sent through the cross-selling sender. The
 * receipt is only built when the receipt command's intent lambda is called with a context.
 */
package com.zalrilio.android.transactions_registry.comisions.atmwithdrawal.detail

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
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender

class ATMWithdrawalCommissionTransactionPainter(
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase,
    private val getStringUtil: GetStringUtil,
    private val baseDetailPainter: BaseDetailPainter,
    private val bannerPremiumAccount: BannerPremiumAccount,
    private val isUserSubscribedUseCase: IsUserSubscribedUseCase,
    private val isAccountPlansEnabledUseCase: IsAccountPlansEnabledUseCase,
    private val sender: CrossSellingSender
) {

    suspend fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: ATMWithdrawalCommissionTransactionSingle
    ): TransactionDetailModel {
        val commands = mutableListOf<TransactionCommandModel>()
        // The subscription result is only checked for null. Null makes canNotDisplayBanner true;
        // otherwise it is the negation of the account-plans flag, so a non-null result with plans
        // enabled gives false.
        isUserSubscribedUseCase.isUserSubscribed().run {
            val canNotDisplayBanner =
                if (this == null) true else !isAccountPlansEnabledUseCase.isAccountPlansEnabled()
            // The banner command is created here whatever the flag's value, because arguments are
            // evaluated before the call. addIfThenNotify then uses the flag to decide whether the
            // command is added and the tracking lambda runs.
            commands.addIfThenNotify(
                canNotDisplayBanner,
                bannerPremiumAccount.createTransactionCommand(TransactionDetailType.BRUPLUS_ATM_WITHDRAWAL_COMMISSION)
            ) {
                sender.sendEvent(
                    CrossSellingEvent.TrackDisplayedBanner(
                        TransactionDetailType.BRUPLUS_ATM_WITHDRAWAL_COMMISSION,
                        BannerLocation.TRANSACTION_DETAIL
                    )
                )
            }
        }
        // Added in every case, so the list holds the receipt command either alone or after the
        // banner command.
        commands.add(
            TransactionCommandModel(
                icon = IconModel(com.zalrilio.android.transactions.R.drawable.ic_receipt),
                title = TextModel(getStringUtil.getStringWithOptionalParam(com.zalrilio.android.transactions.R.string.transaction_detail_receipt)),
                action = TransactionCommandActionModel(intent = { context ->
                    ReceiptActivity.createIntent(
                        context,
                        createBaseReceiptUseCase.createReceipt(singleTransaction)
                    )
                })
            )
        )
        // copy replaces any commands the incoming model held. The base painter also receives
        // singleTransaction for its own decoration.
        return baseDetailPainter.decorate(
            model.copy(
                commands = commands
            ),
            singleTransaction
        )
    }
}
