/*
 * Turns a banner DTO into the home presentation model. Absent colors are filled with fixed hex
 * defaults, and an absent background image becomes an empty string.
 */
package com.zalrilio.android.home.data.api.decoder

import com.zalrilio.android.core.util.DeeplinkDecorator
import com.zalrilio.android.home.data.dto.remote.BannerDTO
import com.zalrilio.android.home.presentation.model.BackgroundBanner
import com.zalrilio.android.home.presentation.model.BannerHomeModel
import com.zalrilio.android.home.presentation.model.ColorBanner

class BannerHomeMapper {
    companion object {
        const val DEFAULT_PRIMARY_COLOR = "#604BD6"
        const val DEFAULT_NIGHT_BACKGROUND_COLOR = "#181429"
        const val DEFAULT_DAY_BACKGROUND_COLOR = "#F5F3FF"
    }

    /**
     * The action URL passes through DeeplinkDecorator; the main image, description text and goalId
     * are copied unchanged.
     */
    fun mapToModel(banner: BannerDTO): BannerHomeModel = with(banner) {
        // Title color and text are read from action.title, not the banner's own title. A null
        // color object makes both modes fall back, so a banner with no background color gets
        // #181429 in dark mode and #F5F3FF in light.
        BannerHomeModel(
            id = id,
            action = DeeplinkDecorator.decorate(action.appSectionUrl),
            titleColor = ColorBanner(
                darkMode = action.title.color?.darkMode ?: DEFAULT_PRIMARY_COLOR,
                lightMode = action.title.color?.lightMode ?: DEFAULT_PRIMARY_COLOR
            ),
            background = BackgroundBanner(
                imageBackground = background.imageUrl ?: "",
                colors = ColorBanner(
                    darkMode = background.color?.darkMode ?: DEFAULT_NIGHT_BACKGROUND_COLOR,
                    lightMode = background.color?.lightMode ?: DEFAULT_DAY_BACKGROUND_COLOR
                )
            ),
            mainImage = mainImageUrl,
            descriptionColor = ColorBanner(
                darkMode = description.color?.darkMode ?: DEFAULT_PRIMARY_COLOR,
                lightMode = description.color?.lightMode ?: DEFAULT_PRIMARY_COLOR
            ),
            descriptionText = description.text,
            titleText = action.title.text,
            goalId = goalId
        )
    }
}
