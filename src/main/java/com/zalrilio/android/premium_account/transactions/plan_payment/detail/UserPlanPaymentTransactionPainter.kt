/*
 * Builds the detail model for a user plan payment by setting an icon and a command list on the
 * incoming model, then passing it through the shared base detail painter. Commands go in a fixed
 * order: an optional salary banner, a receipt download, then a link to the premium account page.
 * The list therefore holds two or three entries. The plans-enabled flag and the command titles are
 * looked up again on every call.
 */
package com.zalrilio.android.premium_account.transactions.plan_payment.detail

import com.zalrilio.android.core.premiumAccount.IsAccountPlansEnabledUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfThenNotify
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.premium_account.domian.dto.BannerFlow
import com.zalrilio.android.premium_account.ui.activity.PremiumAccountActivity
import com.zalrilio.android.transactions.domain.banner.BannerBringYourSalary
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender

class UserPlanPaymentTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createReceiptUseCase: CreateBaseReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter,
    private val isAccountPlansEnabledUseCase: IsAccountPlansEnabledUseCase,
    private val bannerBringYourSalary: BannerBringYourSalary,
    private val sender: CrossSellingSender
) {

    suspend fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: UserPlanPaymentTransactionSingle
    ): TransactionDetailModel {
        val image = TransactionImageModel(resIcon = R.drawable.ic_user_plan_payment)
        val handleCommands = arrayListOf<TransactionCommandModel>()
        // A null flag counts like false, so the banner appears unless the flag is exactly true.
        // The banner command is built on every call, because item is an ordinary argument, even
        // when it is not added. The displayed-banner tracking event is passed in the onAdded
        // callback.
        val isAccountPlansEnabled = isAccountPlansEnabledUseCase.isAccountPlansEnabled()
        // The salary banner is only shown when account plans are disabled
        handleCommands.addIfThenNotify(
            condition = isAccountPlansEnabled != true,
            item = bannerBringYourSalary.createTransactionCommand(
                TransactionDetailType.BRING_YOUR_SALARY_USER_PLAN_PAYMENT
            ),
            onAdded = {
                sender.sendEvent(
                    CrossSellingEvent.TrackDisplayedBanner(
                        TransactionDetailType.BRING_YOUR_SALARY_USER_PLAN_PAYMENT,
                        BannerLocation.TRANSACTION_DETAIL
                    )
                )
            }
        )

        // createReceipt sits inside the intent lambda, so it runs only when the action builds its
        // intent, not while this model is assembled. The lambda's argument goes straight to
        // ReceiptActivity.createIntent.
        val downloadReceipt = TransactionCommandModel(
            icon = IconModel(com.zalrilio.android.transactions.R.drawable.ic_receipt),
            title = TextModel(
                getStringUtil.getStringWithOptionalParam(com.zalrilio.android.transactions.R.string.transaction_detail_receipt)
            ),
            action = TransactionCommandActionModel(
                intent = {
                    ReceiptActivity.createIntent(
                        it,
                        createReceiptUseCase.createReceipt(singleTransaction)
                    )
                }
            )
        )

        handleCommands.add(downloadReceipt)

        // This command is always appended last, after the receipt. Its intent opens
        // PremiumAccountActivity with the text name of the TRANSACTION banner flow.
        val premiumAccountPageItem = TransactionCommandModel(
            icon = IconModel(R.drawable.ic_premium_account),
            title = TextModel(
                getStringUtil.getStringWithOptionalParam(R.string.premium_account_see_plan)
            ),
            action = TransactionCommandActionModel(
                intent = {
                    PremiumAccountActivity.createIntent(
                        it, BannerFlow.TRANSACTION.toString()
                    )
                }
            )
        )

        handleCommands.add(premiumAccountPageItem)

        // copy keeps every other field of the incoming model and replaces only the commands and
        // image, so any commands already on the model are dropped.
        val decoratedModel = model.copy(
            commands = handleCommands,
            imageModel = image
        )

        // The shared painter makes the last pass over the model and the single transaction. Its
        // result is what the component wraps in a success.
        return baseDetailPainter.decorate(decoratedModel, singleTransaction)
    }

}
