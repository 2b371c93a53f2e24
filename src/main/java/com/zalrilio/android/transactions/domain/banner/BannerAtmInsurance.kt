/*
 * Builds the transaction-detail banner that offers ATM cash-withdrawal insurance, as a
 * TransactionCommandModel with an icon, a title, colors and a tap action. The tap action first
 * sends a UserTappedBanner cross-selling event tagged with the detail type and the
 * transaction-detail location. It then asks the insurance intent provider for an intent, using
 * parameters fixed when the model is built. The title comes from the detail type's wording unless
 * the user already has the insurance, in which case the caller's description is shown.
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

class BannerAtmInsurance @Inject constructor(
    private val stringUtil: GetStringUtil,
    private val insuranceIntentProvider: IntentProvider<InsurancesParams>,
    private val crossSellingSender: CrossSellingSender
) {
    fun createTransactionCommand(
        transactionDetailType: TransactionDetailType,
        descriptionInsurance: String,
        certificateId: String?,
        hasPurchasedInsurance: Boolean
    ): TransactionCommandModel {
        // Built once per call and captured by the action lambda, so the certificate id and
        // purchase flag are the values at model creation, not at tap time.
        val insurancesParams = InsurancesParams(
            insuranceType = InsuranceType.ATM_CASH_WITHDRAWAL,
            certificateId = certificateId,
            hasPurchasedInsurance = hasPurchasedInsurance,
            insurancesAccessPoint = InsurancesAccessPoint.TRANSACTIONS
        )
        // Example: hasPurchasedInsurance = false resolves transactionDetailType.wording through
        // GetStringUtil and ignores descriptionInsurance; true shows descriptionInsurance verbatim
        // and skips the wording.
        val text =
            if (!hasPurchasedInsurance) {
                stringUtil.getStringWithOptionalParam(transactionDetailType.wording)
            } else {
                descriptionInsurance
            }

        return TransactionCommandModel(
            icon = IconModel(
                drawable = drawable.c_transactions,
                color = null,
                width = dimen._48sdp,
                height = dimen._48sdp
            ),
            title = TextModel(
                text = text,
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
