/*
 * Decides whether a transaction amount qualifies for insurance protection. It reads the minimum
 * amount from the first banner of type "insurance" in the banner content, and it calls
 * fetchBannerContent on every check.
 */
package com.zalrilio.android.insurances.purchase.data.usecase

import com.zalrilio.android.core.insurances.IsInsuranceProtectedAmountTransactionInRangeUseCase
import com.zalrilio.android.transactions.domain.banner.usecase.GetBannerContentUseCase

class IsInsuranceProtectedAmountTransactionInRangeUseCaseImpl(
    private val getBannerContentUseCase: GetBannerContentUseCase
) : IsInsuranceProtectedAmountTransactionInRangeUseCase {
    override suspend fun isInRange(amount: Long): Boolean {
        val bannerConfig = getBannerContentUseCase.fetchBannerContent()
        val firstTypeBanner =
            bannerConfig.banners.firstOrNull { it.type == "insurance" }
        val protectedTransactionMinAmount =
            firstTypeBanner?.protectedTransactionMinAmount ?: PROTECTED_TRANSACTION_DEFAULT_VALUE

        // Returns true only when a real minimum is configured and the amount reaches it. With a
        // minimum of 5_000, an amount of 4_999 gives false and 5_000 gives true. A missing banner,
        // a null minimum or a minimum equal to the default all give false.
        return !(
            protectedTransactionMinAmount ==
                PROTECTED_TRANSACTION_DEFAULT_VALUE || amount < protectedTransactionMinAmount
            )
    }

    companion object {
        // Also serves as the "no minimum configured" marker
        private const val PROTECTED_TRANSACTION_DEFAULT_VALUE = 10_000_000L
    }
}
