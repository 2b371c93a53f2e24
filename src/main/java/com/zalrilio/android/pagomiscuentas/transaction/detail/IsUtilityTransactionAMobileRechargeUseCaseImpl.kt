/*
 * Checks whether a mobile phone company code counts as a recharge by looking it up in the phone
 * codes of the first banner typed "insurance". A missing banner or missing codes gives false.
 */
package com.zalrilio.android.pagomiscuentas.transaction.detail

import com.zalrilio.android.core.pagomiscuentas.IsUtilityTransactionAMobileRechargeUseCase
import com.zalrilio.android.transactions.domain.banner.usecase.GetBannerContentUseCase

class IsUtilityTransactionAMobileRechargeUseCaseImpl(
    private val getBannerContentUseCase: GetBannerContentUseCase
) : IsUtilityTransactionAMobileRechargeUseCase {

    companion object {}

    /**
     * For example, with codes ["A", "B"], "B" gives true and "C" gives false.
     */
    override suspend fun isMobileRecharge(mobilePhoneCompanyCode: String): Boolean {
        // The insurance banner lists the company codes that count as mobile recharges.
        return getBannerContentUseCase.fetchBannerContent()
            .banners
            .find { it.type == "insurance" }
            ?.phoneCodes
            ?.contains(mobilePhoneCompanyCode) == true
    }
}
