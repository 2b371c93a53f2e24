/*
 * Declares the promotions home banner lookup; a null result means no banner.
 */
package com.zalrilio.android.home.usecase.promotions

import com.zalrilio.android.home.presentation.model.BannerHomeModel

fun interface GetPromotionsBannerListUseCase {
    suspend operator fun invoke(): BannerHomeModel?
}
