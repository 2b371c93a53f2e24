package com.zalrilio.android.home.usecase.remote

import com.zalrilio.android.home.presentation.model.BannerHomeModel

/**
 * Loads the home banners for the empty home, mapped to BannerHomeModel.
 */
interface GetEmptyHomeBannerListUseCase {
    suspend operator fun invoke(): List<BannerHomeModel>
}
