/*
 * Turns the repository's promotions response into a single banner model built from its first
 * benefit. A repository error is passed through unchanged, while an empty benefit list still gives
 * a success holding a default PromotionBannerModel.
 */
package com.zalrilio.android.promotions.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.promotions.data.repository.BannerPromotionRepository
import com.zalrilio.android.promotions.domain.model.PromotionBannerModel

class BannerPromotionUseCase(
    private val repository: BannerPromotionRepository
) {

    suspend fun fetchBanner(): Result<PromotionBannerModel> =
        when (val result = repository.getPromotions()) {
            is Result.Success -> {
                // Only the first benefit is used; any later entries in the list are ignored.
                val firstPromo = result.data.promotions.benefits.firstOrNull()
                if (firstPromo != null) {
                    // Some fields are renamed here: title becomes place, minifyBenefit becomes
                    // boxBenefit, subtitle becomes description and benefit becomes
                    // fullDescription.
                    Result.Success(
                        PromotionBannerModel(
                            place = firstPromo.title,
                            image = firstPromo.image,
                            headerImage = firstPromo.headerImage,
                            boxBenefit = firstPromo.minifyBenefit,
                            description = firstPromo.subtitle,
                            fullDescription = firstPromo.benefit,
                            detailItems = firstPromo.detailItems,
                            legals = firstPromo.legals
                        )
                    )
                } else {
                    // If no promotions, return an empty model
                    Result.Success(PromotionBannerModel())
                }
            }

            is Result.Error -> result
        }
}
