/*
 * Holds the three states of the banner promotion detail screen. Success carries the promotion
 * model and Error a message ready to show.
 */
package com.zalrilio.android.promotions.presentation.banner_promotion_detail

import com.zalrilio.android.promotions.domain.model.PromotionBannerModel

sealed class BannerPromotionState {
    object Loading : BannerPromotionState()
    data class Success(val promotionModel: PromotionBannerModel) : BannerPromotionState()
    data class Error(val errorMsg: String) : BannerPromotionState()
}
