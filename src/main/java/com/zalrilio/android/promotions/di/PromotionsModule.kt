/*
 * Builds the promotions feature's objects by hand, with each factory taking its dependencies as
 * arguments rather than creating them. Callers must build in order: first the remote data source
 * from the API, then the promotions repository from that source plus the mapper. The banner
 * repository, the tracking sender and the home sections each stand on their own inputs.
 */
package com.zalrilio.android.promotions.di

import android.content.Context
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeSection
import com.zalrilio.android.promotions.data.mapper.PromotionsApiMapper
import com.zalrilio.android.promotions.data.repository.BannerPromotionRepository
import com.zalrilio.android.promotions.data.repository.BannerPromotionRepositoryImpl
import com.zalrilio.android.promotions.data.repository.PromotionsRepository
import com.zalrilio.android.promotions.data.repository.PromotionsRepositoryImpl
import com.zalrilio.android.promotions.data.service.PromotionsApi
import com.zalrilio.android.promotions.data.source.PromotionsRemoteDataSource
import com.zalrilio.android.promotions.home_component.HomePromotionsComponent
import com.zalrilio.android.promotions.home_component.domain.GetPromotionsWidgetUseCase
import com.zalrilio.android.promotions.tracking.PromotionsSender
import com.zalrilio.android.promotions.tracking.amplitude.PromotionsAmplitudeTracker

class PromotionsModule {

    fun createBannerPromotionRepository(
        remoteConfigProvider: RemoteConfigProvider
    ): BannerPromotionRepository = BannerPromotionRepositoryImpl(remoteConfigProvider)

    fun createRemoteDataSource(
        promotionsApi: PromotionsApi
    ): PromotionsRemoteDataSource {
        return PromotionsRemoteDataSource(promotionsApi)
    }

    /**
     * Each call returns a new repository and nothing here keeps instances, so sharing one across
     * screens is up to the caller.
     */
    fun createPromotionsRepository(
        remoteDataSource: PromotionsRemoteDataSource,
        apiMapper: PromotionsApiMapper,
    ): PromotionsRepository {
        return PromotionsRepositoryImpl(remoteDataSource, apiMapper)
    }

    fun createPromotionsSender(
        applicationContext: Context,
        promotionsAmplitudeTracker: PromotionsAmplitudeTracker,
    ): PromotionsSender {
        // Amplitude is the only tracker in the list, so events go to that single destination.
        return PromotionsSender(applicationContext, listOf(promotionsAmplitudeTracker))
    }

    /**
     * Produces two sections in order: the promotions widget driven by the use case, then a spacer
     * after it.
     */
    fun createHomeSections(
        getPromotionsWidgetUseCase: GetPromotionsWidgetUseCase,
    ): List<HomeSection> = listOf(
        HomeSection(
            type = HomeComponentType.PROMOTIONS,
            component = HomePromotionsComponent(),
            useCase = getPromotionsWidgetUseCase,
        ),
        HomeSection.createSpace(),
    )
}
