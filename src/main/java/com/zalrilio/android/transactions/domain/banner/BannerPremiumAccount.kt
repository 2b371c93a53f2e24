/*
 * Builds the transaction-detail banner that promotes the premium account, as a
 * TransactionCommandModel with its own icon and color resources. Tapping sends a UserTappedBanner
 * cross-selling event with the detail type and the TRANSACTION_DETAIL location, then returns the
 * intent from PremiumAccountIntentProvider.createIntent.
 */
package com.zalrilio.android.transactions.domain.banner

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R
import com.zalrilio.android.premium_account.api.provider.PremiumAccountIntentProvider
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender
import com.zalrilio.android.transactions.R.drawable
import com.intuit.sdp.R.dimen
import javax.inject.Inject

class BannerPremiumAccount @Inject constructor(
    private val stringUtil: GetStringUtil,
    private val premiumAccountIntentProvider: PremiumAccountIntentProvider,
    private val crossSellingSender: CrossSellingSender
) {
    fun createTransactionCommand(transactionDetailType: TransactionDetailType): TransactionCommandModel {
        // The title color and right icon color share one resource, and the background uses another
        // for all three BackgroundModel slots.
        return TransactionCommandModel(
            icon = IconModel(
                drawable = drawable.g,
                color = null,
                width = dimen._48sdp,
                height = dimen._48sdp
            ),
            title = TextModel(
                text = stringUtil.getStringWithOptionalParam(transactionDetailType.wording),
                textColor = R.color.D1
            ),
            action = TransactionCommandActionModel(
                intent = {
                    crossSellingSender.sendEvent(
                        CrossSellingEvent.UserTappedBanner(transactionDetailType, BannerLocation.TRANSACTION_DETAIL)
                    )
                    premiumAccountIntentProvider.createIntent(it, "")
                }
            ),
            backgroundColor = BackgroundModel(R.color.b, R.color.b, R.color.b),
            rightIconColor = R.color.D1
        )
    }

    companion object
}
