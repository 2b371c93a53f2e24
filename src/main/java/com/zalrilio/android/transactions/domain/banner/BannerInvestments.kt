/*
 * Builds the transaction-detail investments banner as a TransactionCommandModel whose tap sends a
 * UserTappedBanner cross-selling event and then returns the intent from
 * InvestmentIntentProvider.createInvestmentIntent. Unlike the insurance and premium banners, this
 * provider takes no extra argument, only the lambda's own argument.
 */
package com.zalrilio.android.transactions.domain.banner

import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R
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

class BannerInvestments @Inject constructor(
    private val stringUtil: GetStringUtil,
    private val dollarHomeIntentProvider: InvestmentIntentProvider,
    private val crossSellingSender: CrossSellingSender
) {
    fun createTransactionCommand(transactionDetailType: TransactionDetailType): TransactionCommandModel {
        // The title, background and right icon each use a different color resource, and the
        // background repeats one resource for all three BackgroundModel arguments.
        return TransactionCommandModel(
            icon = IconModel(
                drawable = drawable.e,
                color = null,
                width = dimen._48sdp,
                height = dimen._48sdp
            ),
            title = TextModel(
                text = stringUtil.getStringWithOptionalParam(transactionDetailType.wording),
                textColor = R.color.u1
            ),
            action = TransactionCommandActionModel(
                intent = {
                    crossSellingSender.sendEvent(
                        CrossSellingEvent.UserTappedBanner(transactionDetailType, BannerLocation.TRANSACTION_DETAIL)
                    )
                    dollarHomeIntentProvider.createInvestmentIntent(it)
                }
            ),
            backgroundColor = BackgroundModel(R.color.c, R.color.c, R.color.c),
            rightIconColor = R.color.l0
        )
    }
}
