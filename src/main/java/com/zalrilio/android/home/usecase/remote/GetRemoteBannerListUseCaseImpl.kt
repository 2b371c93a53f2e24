/*
 * Fetches all banners for one BannerSection from BannerHomeRepositoryImpl and maps each through
 * BannerHomeMapper, returning them in the repository's order.
 */
package com.zalrilio.android.home.usecase.remote

import com.zalrilio.android.home.presentation.model.BannerHomeModel
import com.zalrilio.android.home.data.api.decoder.BannerHomeMapper
import com.zalrilio.android.home.data.dto.remote.BannerHomeRepositoryImpl
import com.zalrilio.android.home.data.dto.remote.BannerSection

class GetRemoteBannerListUseCaseImpl(
    private val bannersHomeRepositoryImpl: BannerHomeRepositoryImpl,
    private val mapBanner: BannerHomeMapper
) : GetRemoteBannerListUseCase {
    /**
     * The section goes to the repository unchanged, and no filtering happens here.
     */
    override suspend fun invoke(appSection: BannerSection): List<BannerHomeModel> {
        return bannersHomeRepositoryImpl.getAllBanners(appSection).map {
            mapBanner.mapToModel(it)
        }
    }
}
