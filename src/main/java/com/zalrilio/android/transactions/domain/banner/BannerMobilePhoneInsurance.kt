/*
 * Builds the transaction-detail banner that offers mobile-phone insurance, as a
 * TransactionCommandModel. It has the same shape as the ATM insurance banner but always shows the
 * offer: the parameters hard-code no certificate and no purchase, and the title always comes from
 * the detail type's wording. Tapping sends a UserTappedBanner event and then creates an insurance
 * intent with those parameters.
 */
package com.zalrilio.android.transactions.domain.banner

import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.models.insurances.InsurancesAccessPoint
import com.zalrilio.android.core.models.insurances.InsurancesParams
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

class BannerMobilePhoneInsurance @Inject constructor(
    private val stringUtil: GetStringUtil,
    private val insuranceIntentProvider: IntentProvider<InsurancesParams>,
    private val crossSellingSender: CrossSellingSender
) {
    fun createTransactionCommand(
        transactionDetailType: TransactionDetailType
    ): TransactionCommandModel {
        // certificateId is null and hasPurchasedInsurance is false on every call, so the intent
        // never carries an existing certificate, and the access point names the transactions
        // module as the entry.
        val insurancesParams = InsurancesParams(
            insuranceType = InsuranceType.MOBILE_PHONE,
            certificateId = null,
            hasPurchasedInsurance = false,
            insurancesAccessPoint = InsurancesAccessPoint.TRANSACTIONS
        )

        return TransactionCommandModel(
            icon = IconModel(
                drawable = drawable.f,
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
                    insuranceIntentProvider.createIntent(it, insurancesParams)
                }
            ),
            backgroundColor = BackgroundModel(R.color.d, R.color.d, R.color.d),
            rightIconColor = R.color.B
        )
    }
}
