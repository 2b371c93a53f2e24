/*
 * Builds the optional header that offers ATM cash withdrawal insurance on the withdraw screen. It
 * first asks HasPurchasedInsuranceUseCase for the purchase state of that insurance type. Then,
 * only if insurances are enabled, it returns a header whose action turns that state into an
 * insurance intent. Otherwise it returns null.
 */
package com.zalrilio.android.depositwithdraw.domain.usecases

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase
import com.zalrilio.android.core.context.insurances.usecases.IsEnabledInsurancesUseCase
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.models.insurances.InsurancesAccessPoint
import com.zalrilio.android.core.models.insurances.InsurancesParams
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.domain.models.InsuranceHeader

class GetInsuranceHeaderUseCase(
    private val insuranceIntentProvider: IntentProvider<InsurancesParams>,
    private val isEnabledInsurancesUseCase: IsEnabledInsurancesUseCase,
    private val hasPurchasedInsuranceUseCase: HasPurchasedInsuranceUseCase,
    private val getStringUtil: GetStringUtil
) {

    suspend fun createInsuranceHeader(): InsuranceHeader? {
        // The lookup runs before the enabled check, so it is awaited even when the result ends up
        // null. Its second component is passed on as certificateId.
        val (insurancePurchased, isAutoCancellableInsurance) =
            hasPurchasedInsuranceUseCase.hasPurchasedInsurance(
                InsuranceType.ATM_CASH_WITHDRAWAL
            )
        return if (isEnabledInsurancesUseCase()) {
            // The action lambda captures both looked-up values, so they stay fixed at header
            // creation. The intent is only built when the action is called with an activity
            // context.
            InsuranceHeader(
                iconRes = R.drawable.ic_insurance,
                title = getStringUtil.getFormattedString(R.string.insurance_header_title),
                action = { activityContext ->
                    insuranceIntentProvider.createIntent(
                        context = activityContext,
                        params = InsurancesParams(
                            InsuranceType.ATM_CASH_WITHDRAWAL,
                            certificateId = isAutoCancellableInsurance,
                            hasPurchasedInsurance = insurancePurchased,
                            insurancesAccessPoint = InsurancesAccessPoint.WITHDRAW
                        )
                    )
                }
            )
        } else {
            // Null means the caller gets no insurance header.
            null
        }

    }



}
