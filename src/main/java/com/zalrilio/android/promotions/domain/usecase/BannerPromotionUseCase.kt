package com.zalrilio.android.promotions.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.promotions.data.repository.BannerPromotionRepository
import com.zalrilio.android.promotions.domain.model.PromotionBannerModel

class BannerPromotionUseCase(
    private val repository: BannerPromotionRepository
) {

    /**
     * Non-success results from the repository are returned as they are; an empty promotion list
     * still gives Success.
     */
    suspend fun fetchBanner(): Result<PromotionBannerModel> =
        when (val result = repository.getPromotions()) {
            is Result.Success -> {
                // Only the first promotion becomes the banner; any further items are ignored.
                val firstPromo = result.data.promotions.items.firstOrNull()
                // Every field is copied across, so a new banner field needs adding here too.
                if (firstPromo != null) {
                    Result.Success(
                        PromotionBannerModel(
                            title = firstPromo.title,
                            image = firstPromo.image,
                            headerImage = firstPromo.headerImage,
                            minifyBenefit = firstPromo.minifyBenefit,
                            subtitle = firstPromo.subtitle,
                            benefit = firstPromo.benefit,
                            detailItems = firstPromo.detailItems,
                            legals = firstPromo.legals
                        )
                    )
                } else {
                    // If no promotions, return an empty model
                    Result.Success(PromotionBannerModel())
                }
            }

            else -> result
        }
}
