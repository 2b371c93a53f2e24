/*
 * Builds the locally computed home banners, which here is at most one loans banner. Gates are
 * checked in order: missing flags, a disabled local flag or a non-positive credit threshold each
 * give an empty list before the credit is fetched. The banner is added only when the home credit
 * is strictly above the threshold.
 */
package com.zalrilio.android.home.usecase.local

import com.zalrilio.android.core.util.decorateIfInHouse
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSpacedSymbol
import com.zalrilio.android.home.presentation.model.BannerHomeModel
import com.zalrilio.android.home.presentation.model.BannerType
import com.zalrilio.android.home.usecase.IsHomeBannersEnabledUseCase
import com.zalrilio.android.loan.api.domain.GetLoansBannerMinCreditThresholdUseCase
import com.zalrilio.android.loan.api.domain.LoansHomeBannerCreditUseCase
import kotlinx.coroutines.CoroutineScope

internal class GetLocalBannerListUseCaseImpl(
    private val isHomeBannersEnabledUseCase: IsHomeBannersEnabledUseCase,
    private val getLoansBannerMinCreditThresholdUseCase: GetLoansBannerMinCreditThresholdUseCase,
    private val loansHomeBannerCreditUseCase: LoansHomeBannerCreditUseCase,
) : GetLocalBannerListUseCase {
    override suspend fun invoke(coroutineScope: CoroutineScope): List<BannerHomeModel> {
        // A null flags result means no flags are available, so an empty list is returned and
        // neither loans use case is called.
        val homeBannersException = isHomeBannersEnabledUseCase() ?: return emptyList()
        val bannersException = mutableListOf<BannerHomeModel>()
        if (homeBannersException.local.not()) return bannersException
        val minCreditThreshold = getLoansBannerMinCreditThresholdUseCase.getMinCreditThreshold()
        // A threshold of zero or below turns the loans banner off without asking for the credit.
        if (minCreditThreshold <= 0) return bannersException
        val loansHomeCredit = loansHomeBannerCreditUseCase.getHomeBannerCredit()
        // The comparison is strict: with a threshold of 1000, a credit of 1000 adds nothing, while
        // 1001 adds the banner.
        if (loansHomeCredit > minCreditThreshold) {
            // The description holds only the credit formatted as currency with a spaced symbol;
            // the action link is passed through decorateIfInHouse before it is stored.
            val descriptionText = "${loansHomeCredit.formatCurrencyWithSpacedSymbol()}"
            bannersException.add(
                BannerHomeModel(
                    descriptionText = descriptionText,
                    action = "https://zalrilio.com/app/loans".decorateIfInHouse(),
                    bannerType = BannerType.LOANS,
                    goalId = "LOANS"
                )
            )
        }
        return bannersException
    }

    private companion object
}
