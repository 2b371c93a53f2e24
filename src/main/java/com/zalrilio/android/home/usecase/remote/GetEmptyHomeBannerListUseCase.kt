package com.zalrilio.android.home.usecase.remote

/**
 * Loads the home banners for the empty home, mapped to BannerHome models.
 */
interface GetEmptyHomeBannerListUseCase {
    suspend operator fun invoke(): List<BannerHome>
}
