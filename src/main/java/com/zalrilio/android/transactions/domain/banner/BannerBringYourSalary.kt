/*
 * Builds the transaction-detail banner whose tap opens the screen given by an
 * IntentProvider<NullModel>, packaged as a TransactionCommandModel. The title is the detail type's
 * wording resolved through GetStringUtil, and the action sends a UserTappedBanner event before it
 * creates the intent.
 */
package com.zalrilio.android.transactions.domain.banner

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.provider.IntentProvider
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

class BannerBringYourSalary @Inject constructor(
    private val stringUtil: GetStringUtil,
    private val paycheckFTUActivityIntentProvider: IntentProvider<NullModel>,
    private val crossSellingSender: CrossSellingSender
) {
    fun createTransactionCommand(transactionDetailType: TransactionDetailType): TransactionCommandModel {
        // A new model is built on every call with nothing cached, and apart from the tracked event
        // only the title depends on the argument.
        return TransactionCommandModel(
            icon = IconModel(
                drawable = drawable.d_transactions,
                color = null,
                width = dimen._48sdp,
                height = dimen._48sdp
            ),
            title = TextModel(
                text = stringUtil.getStringWithOptionalParam(transactionDetailType.wording),
                textColor = R.color.B
            ),
            action = TransactionCommandActionModel(
                intent = {
                    crossSellingSender.sendEvent(
                        CrossSellingEvent.UserTappedBanner(transactionDetailType, BannerLocation.TRANSACTION_DETAIL)
                    )
                    paycheckFTUActivityIntentProvider.createIntent(
                        it,
                        NullModel()
                    )
                }
            ),
            backgroundColor = BackgroundModel(R.color.d, R.color.d, R.color.d),
            rightIconColor = R.color.B
        )
    }
}
