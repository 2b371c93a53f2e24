/*
 * Describes one banner as title and description text with their colors, a background, a remote or
 * local main image, an optional type, action, chances and goal id. Every field has a default, so
 * callers pass only what they know.
 */
package com.zalrilio.android.home.presentation.model

data class BannerHomeModel(
    val id: String = "",
    val action: String? = null,
    val titleColor: ColorBanner = ColorBanner(),
    val background: BackgroundBanner = BackgroundBanner(),
    val mainImage: String? = null,
    val descriptionColor: ColorBanner = ColorBanner(),
    val descriptionText: String = "",
    val titleText: String = "",
    val mainLocalImage: Int? = null,
    val bannerType: BannerType? = null,
    val chances: String? = null,
    val goalId: String? = null
)
