/*
 * Supplies the empty-home banners by fetching them from BannerHomeRepositoryImpl and converting
 * each with BannerHomeMapper, keeping the repository's order.
 */
package com.zalrilio.android.home.usecase.remote

import com.zalrilio.android.home.presentation.model.BannerHomeModel
import com.zalrilio.android.home.data.api.decoder.BannerHomeMapper
import com.zalrilio.android.home.data.dto.remote.BannerHomeRepositoryImpl

class GetEmptyHomeListUseCaseImpl(
    private val bannersHomeRepositoryImpl: BannerHomeRepositoryImpl,
    private val mapBanner: BannerHomeMapper
) : GetEmptyHomeBannerListUseCase {
    override suspend fun invoke(): List<BannerHomeModel> {
        // An empty repository result gives an empty list.
        return bannersHomeRepositoryImpl.getEmptyHomeBanners().map {
            mapBanner.mapToModel(it)
        }
    }
}
