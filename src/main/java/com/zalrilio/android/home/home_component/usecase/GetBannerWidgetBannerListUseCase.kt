/*
 * Loads the banners for the HOME section and serves them as a cacheable home component. loadData
 * fetches the list and mapResult wraps it in a success state. The overridden processor, key,
 * one-hour duration, Gson and type token are what the cacheable base needs to store and restore
 * that list.
 */
package com.zalrilio.android.home.home_component.usecase

import com.zalrilio.android.core.cache.ServiceCacheProcessor
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.home.data.dto.remote.BannerSection
import com.zalrilio.android.home.home_component.model.HomeBannersModel
import com.zalrilio.android.home.presentation.model.BannerHomeModel
import com.zalrilio.android.home.usecase.GetAllBannerListUseCase
import com.zalrilio.android.home_component.section.CacheableHomeComponentUseCase
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.coroutineScope

class GetBannerWidgetBannerListUseCase(
    serviceCacheProcessor: ServiceCacheProcessor,
    private val getAllBannerListUseCase: GetAllBannerListUseCase,
    override val gson: Gson
) : CacheableHomeComponentUseCase<HomeBannersModel, List<BannerHomeModel>> {

    override val processor = serviceCacheProcessor
    /**
     * A null data payload becomes an empty banner list, so this mapping returns only a success
     * state.
     */
    override suspend fun mapResult(result: Result<List<BannerHomeModel>>) =
        HomeComponentState.Success(HomeBannersModel(result.data ?: emptyList()))

    override suspend fun loadData(): Result<List<BannerHomeModel>> {
        // coroutineScope supplies the scope that loadBannerList takes, and waits for its child
        // work before the list is wrapped as a success.
        return coroutineScope { getAllBannerListUseCase.loadBannerList(this, BannerSection.HOME, null) }.toSuccess()
    }

    override val cacheKey = HomeComponentType.BANNERS.type
    override val cacheDuration = 1.hours

    /**
     * An anonymous TypeToken subclass keeps the List element type at runtime, which Gson needs to
     * read the cached list back. A new token is created on each access.
     */
    override val cachedType: TypeToken<List<BannerHomeModel>>
        get() = object : TypeToken<List<BannerHomeModel>>() {}
}
