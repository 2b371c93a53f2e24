package com.zalrilio.android.home.home_component.model

import com.zalrilio.android.home.presentation.model.BannerHomeModel

/**
 * Banners of the home banners widget, in display order.
 */
data class HomeBannersModel(
    val banners: List<BannerHomeModel>,
)
