package com.zalrilio.android.promotions.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.premiumAccount.IsAccountPlansEnabledUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.premium_account.domian.dto.BannerFlow
import com.zalrilio.android.premium_account.domian.usecase.GetBannerUseCase
import com.zalrilio.android.promotions.data.repository.PromotionsRepository
import com.zalrilio.android.promotions.domain.model.DayOfWeek
import com.zalrilio.android.promotions.domain.model.PromotionListModel

class PromotionsListUseCase(
    private val repository: PromotionsRepository,
    private val getBannerUseCase: GetBannerUseCase,
    private val isAccountPlansEnabledUseCase: IsAccountPlansEnabledUseCase,
    private val getStringUtil: GetStringUtil
) {
    /**
     * Loads the promotions for the given [dayOfWeeks]. When account plans are enabled the
     * promotion banner is attached, otherwise the premium promotion is cleared.
     *
     * @return The loaded promotions, or the [Result.Error] of the repository.
     */
    suspend fun loadPromotions(dayOfWeeks: List<DayOfWeek>): Result<PromotionListModel> =
        repository.getPromotionsList(dayOfWeeks.map { getStringUtil.getFormattedString(it.day) }).let {
            if (it is Result.Success) {
                // The repository's model is changed in place and the same object is wrapped again.
                val promotion = it.data
                // With plans disabled, bannerModel keeps whatever the repository set.
                if (!isAccountPlansEnabledUseCase.isAccountPlansEnabled()) {
                    promotion.premiumPromotion = null
                } else {
                    // The banner is fetched only when plans are enabled; premiumPromotion is then
                    // left untouched.
                    val bannerModel = getBannerUseCase(BannerFlow.PROMOTION)
                    promotion.bannerModel = bannerModel
                }
                Result.Success(promotion)
            } else {
                // Non-success results are returned unchanged, and no banner is fetched for them.
                it
            }
        }
}
