/*
 * Supplies the home promotions widget through a cacheable use case contract. loadData fetches
 * promotions from the remote source with an ordering query built from today's weekday, and
 * mapResult turns that result into the component state. On success the DTO is mapped to domain
 * promotions, a benefits list is picked by the account-plan and subscription checks, and it is
 * wrapped with the detail and list navigation actions. Errors carry their error list into the
 * error state. The cache key, type token and Gson let the shared processor store and restore the
 * raw DTO.
 */
package com.zalrilio.android.promotions.home_component.domain

import com.zalrilio.android.core.cache.ServiceCacheProcessor
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.premiumAccount.IsAccountPlansEnabledUseCase
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.home_component.section.CacheableHomeComponentUseCase
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.promotions.data.dto.PromotionApiDto
import com.zalrilio.android.promotions.data.mapper.PromotionsApiMapper
import com.zalrilio.android.promotions.data.source.PromotionsRemoteDataSource
import com.zalrilio.android.promotions.domain.model.DayOfWeek
import com.zalrilio.android.promotions.home_component.actions.NavigatePromotionDetailAction
import com.zalrilio.android.promotions.home_component.actions.NavigatePromotionsAction
import com.zalrilio.android.promotions.home_component.model.HomePromotionsModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar

class GetPromotionsWidgetUseCase(
    override val processor: ServiceCacheProcessor,
    private val remoteDataSource: PromotionsRemoteDataSource,
    private val promotionsApiMapper: PromotionsApiMapper,
    private val navigatePromotionsAction: NavigatePromotionsAction,
    private val navigatePromotionDetailAction: NavigatePromotionDetailAction,
    private val isUserSubscribedUseCase: IsUserSubscribedUseCase,
    private val isAccountPlansEnabledUseCase: IsAccountPlansEnabledUseCase,
    private val getStringUtil: GetStringUtil,
    override val gson: Gson
) : CacheableHomeComponentUseCase<HomePromotionsModel, PromotionApiDto> {

    /**
     * The key is the promotions component type string, giving this widget one cache entry.
     */
    override val cacheKey: String
        get() = HomeComponentType.PROMOTIONS.type

    /**
     * The anonymous subclass keeps the generic argument at runtime so Gson can rebuild a
     * PromotionApiDto; a new token is made on each read.
     */
    override val cachedType: TypeToken<PromotionApiDto>
        get() = object : TypeToken<PromotionApiDto>() {}

    /**
     * Uses the default time zone and locale, and maps Calendar's SUNDAY through SATURDAY constants
     * one to one; WEEKEND is reached only if Calendar returns a value outside them.
     */
    private fun currentDayOfWeek(): DayOfWeek {
        val calendar = Calendar.getInstance()
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> DayOfWeek.SUNDAY
            Calendar.MONDAY -> DayOfWeek.MONDAY
            Calendar.TUESDAY -> DayOfWeek.TUESDAY
            Calendar.WEDNESDAY -> DayOfWeek.WEDNESDAY
            Calendar.THURSDAY -> DayOfWeek.THURSDAY
            Calendar.FRIDAY -> DayOfWeek.FRIDAY
            Calendar.SATURDAY -> DayOfWeek.SATURDAY
            else -> DayOfWeek.WEEKEND
        }
    }

    override suspend fun loadData(): Result<PromotionApiDto> {
        // On a Monday, for example, DayOfWeek.MONDAY.day goes into getStringWithOptionalParam and
        // the result becomes the only query value.
        val orderQuery =
            getStringUtil.getStringWithOptionalParam(currentDayOfWeek().day)
        return remoteDataSource.fetchPromotions(listOf(orderQuery))
    }

    override suspend fun mapResult(result: Result<PromotionApiDto>): HomeComponentState<HomePromotionsModel> {
        return when (result) {
            is Result.Success -> {
                val apiData = result.data

                val domainModel = promotionsApiMapper.toPromotionListModel(apiData)
                // Account plans are checked first, so the subscription lookup runs only when plans
                // are enabled.
                val isPremiumAccountEnabled = isAccountPlansEnabledUseCase.isAccountPlansEnabled()

                // Subscribed users get the premium benefits when present
                val promotions = if (isPremiumAccountEnabled) {
                    val isSubscribed = isUserSubscribedUseCase.isUserSubscribed()
                    // Subscription is a string here: null, "" or blank counts as not subscribed,
                    // anything else as subscribed.
                    if (isSubscribed.isNullOrBlank().not())
                        // The elvis only covers a missing premiumPromotion; an empty premium
                        // benefits list would still be shown.
                        domainModel.premiumPromotion?.benefits ?: domainModel.promotions.benefits
                    else domainModel.promotions.benefits
                } else {
                    domainModel.promotions.benefits
                }
                // goToPromotion receives the detail action, which opens one promotion.
                // goToAllPromotions opens the list.
                val homePromotionsModel = HomePromotionsModel(
                    promotions = promotions,
                    goToPromotion = navigatePromotionDetailAction,
                    goToAllPromotions = navigatePromotionsAction
                )
                HomeComponentState.Success(homePromotionsModel)
            }

            is Result.Error -> HomeComponentState.Error(result.errors)
        }
    }
}
