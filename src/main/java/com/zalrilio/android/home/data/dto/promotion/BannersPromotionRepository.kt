/*
 * Suspend contract for loading the promotion banner, wrapped in the core Result type.
 */
package com.zalrilio.android.home.data.dto.promotion

import com.zalrilio.android.core.data.Result

interface BannersPromotionRepository {
    suspend fun getBannerPromotion(): Result<BannerPromotionResponseDTO>
}
