package com.zalrilio.android.home.usecase.remote

import com.zalrilio.android.home.presentation.model.BannerHomeModel
import com.zalrilio.android.home.data.dto.remote.BannerSection

interface GetRemoteBannerListUseCase {
    /**
     * Returns the banners for the given section as BannerHomeModel items.
     */
    suspend operator fun invoke(appSection: BannerSection): List<BannerHomeModel>
}
