package com.zalrilio.android.home.usecase.remote

import com.zalrilio.android.home.data.dto.remote.BannerSection

interface GetRemoteBannerListUseCase {
    /**
     * Returns the banners for the given section as BannerHome models.
     */
    suspend operator fun invoke(appSection: BannerSection): List<BannerHome>
}
