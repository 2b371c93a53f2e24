/*
 * Builds the banner command shown on a transaction detail screen to offer protected-purchase
 * insurance. The title comes from the wording resource of the given TransactionDetailType. The
 * action is a lambda taking a Context: it first sends a UserTappedBanner tracking event tagged
 * TRANSACTION_DETAIL, then asks the insurance intent provider for an intent. Each buildCommand
 * call creates the insurance parameters once, and the lambda captures them, so repeated taps reuse
 * the same parameters.
 */
package com.zalrilio.android.transactions.domain.banner

import android.content.Context
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.models.insurances.InsurancesAccessPoint
import com.zalrilio.android.core.models.insurances.InsurancesParams
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender

class BannerProtectedPurchaseInsurance(
    private val getStringUtil: GetStringUtil,
    private val insuranceIntentProvider: IntentProvider<InsurancesParams>,
    private val sender: CrossSellingSender
) {
    /**
     * Nothing is tracked or opened here. Both happen only when the action runs. Because the event
     * is sent before createIntent, it is recorded even if building the intent throws.
     */
    fun buildCommand(transactionDetailType: TransactionDetailType): TransactionCommandModel {
        // These parameters are fixed to PROTECTED_PURCHASE and the TRANSACTIONS access point
        // whatever transactionDetailType is passed. Only the title and the tracking event vary
        // with it.
        val insuranceParams = InsurancesParams(
            InsuranceType.PROTECTED_PURCHASE,
            null,
            false,
            InsurancesAccessPoint.TRANSACTIONS
        )

        // The icon gets the same 48sdp dimension twice. The title and the right icon share one
        // colour resource, and all three background colours share another.
        return TransactionCommandModel(
            icon = IconModel(
                TransactionsR.drawable.h,
                null,
                com.intuit.sdp.R.dimen._48sdp,
                com.intuit.sdp.R.dimen._48sdp
            ),
            title = TextModel(
                getStringUtil.getStringWithOptionalParam(transactionDetailType.wording),
                R.color.B
            ),
            action = TransactionCommandActionModel(
                intent = { context: Context ->
                    sender.sendEvent(
                        CrossSellingEvent.UserTappedBanner(
                            transactionDetailType,
                            BannerLocation.TRANSACTION_DETAIL
                        )
                    )
                    insuranceIntentProvider.createIntent(context, insuranceParams)
                }
            ),
            rightIconColor = R.color.B,
            backgroundColor = BackgroundModel(
                color = R.color.d,
                borderColor = R.color.d,
                rippleColor = R.color.d
            )
        )
    }
}
