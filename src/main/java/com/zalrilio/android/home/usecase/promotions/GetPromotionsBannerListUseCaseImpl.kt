/*
 * Builds the single promotions banner for the home screen, or returns null at the first gate that
 * fails. It checks the home banner flags, then the user-limited state, then fetches the banner
 * configuration from the repository. It then gets the campaign value through
 * CampaignPromotionUseCase and the user's main address. The banner is built only when both are
 * present and the address province is not in the configuration's blocklist.
 */
package com.zalrilio.android.home.usecase.promotions

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.decorateIfInHouse
import com.zalrilio.android.home.data.dto.promotion.BannerPromotionResponseDTO
import com.zalrilio.android.home.data.dto.promotion.BannersPromotionRepository
import com.zalrilio.android.home.presentation.model.BackgroundBanner
import com.zalrilio.android.home.presentation.model.BannerHomeModel
import com.zalrilio.android.home.presentation.model.BannerType
import com.zalrilio.android.home.presentation.model.ColorBanner
import com.zalrilio.android.home.usecase.IsHomeBannersEnabledUseCase
import com.zalrilio.android.user.api.domain.IsUserLimitedUseCase
import com.zalrilio.android.user.domain.usecase.person.GetMainAddressUseCase

internal class GetPromotionsBannerListUseCaseImpl(
    private val getCampaignPromotionUseCase: CampaignPromotionUseCase,
    private val bannerPromotionsRepository: BannersPromotionRepository,
    private val getMainAddressUseCase: GetMainAddressUseCase,
    private val isHomeBannersEnabledUseCase: IsHomeBannersEnabledUseCase,
    private val isUserLimitedUseCase: IsUserLimitedUseCase,
) : GetPromotionsBannerListUseCase {
    override suspend operator fun invoke(): BannerHomeModel? {
        // Null flags or a disabled promotions flag end the flow before any repository call.
        val homeBannersFlags = isHomeBannersEnabledUseCase() ?: return null
        if (homeBannersFlags.promotions.not()) return null
        val isUserLimited = isUserLimitedUseCase().data
        // Only an explicit false continues; a null value is handled like true and hides the
        // banner.
        if (isUserLimited != false) return null
        // A repository error becomes null, so callers cannot tell a failure from a hidden banner.
        return when (val promotionsBannerResult = bannerPromotionsRepository.getBannerPromotion()) {
            is Result.Error -> null
            is Result.Success<BannerPromotionResponseDTO> -> {
                val promotionsBanner = promotionsBannerResult.data
                // The configuration's dates, minimum amount and transaction type form the campaign
                // query.
                val campaignChancesResult = getCampaignPromotionUseCase(
                    from = promotionsBanner.initDate,
                    to = promotionsBanner.endDate,
                    minAmount = promotionsBanner.minAmount,
                    group = promotionsBanner.transactionType
                )
                // Neither Result is checked for Error; only its data is read, so any null data
                // makes the condition below fail.
                val campaignChances = campaignChancesResult.data
                val mainAddressResult = getMainAddressUseCase()
                val mainAddress = mainAddressResult.data
                // Example: if the address province id is listed in provinceBlocklist, null is
                // returned even when the campaign value and the address are both present.
                return if (
                    campaignChances != null &&
                    mainAddress != null &&
                    mainAddress.province.id !in promotionsBanner.provinceBlocklist
                ) {
                    // Title and description are crossed between DTO and model: the DTO's titleText
                    // fills descriptionText and its descriptionText fills titleText, and the two
                    // color pairs are crossed the same way. The background image is left empty,
                    // and the campaign Int is stored as text in chances.
                    BannerHomeModel(
                        mainImage = promotionsBanner.backgroundChancesImageUrl,
                        descriptionText = promotionsBanner.titleText,
                        titleText = promotionsBanner.descriptionText,
                        action = "https://zalrilio.com/app/promotions_list?comesFromBanner=true".decorateIfInHouse(),
                        titleColor = ColorBanner(
                            darkMode = promotionsBanner.descriptionColorDarkMode,
                            lightMode = promotionsBanner.descriptionColorLightMode
                        ),
                        descriptionColor = ColorBanner(
                            darkMode = promotionsBanner.titleColorDarkMode,
                            lightMode = promotionsBanner.titleColorLightMode
                        ),
                        background = BackgroundBanner(
                            imageBackground = "",
                            colors = ColorBanner(
                                darkMode = promotionsBanner.backgroundColorDarkMode,
                                lightMode = promotionsBanner.backgroundColorLightMode
                            )
                        ),
                        bannerType = BannerType.PROMOTION,
                        chances = campaignChances.toString(),
                        goalId = "PROMOTIONS"
                    )
                } else {
                    // Reached when the campaign data or the address is null, or the province is
                    // blocked.
                    null
                }
            }
        }
    }

    private companion object
}
