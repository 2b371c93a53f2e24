/*
 * Wires home-screen tracking and sections by hand, with no dependency-injection annotations.
 * createHomeSender puts the Amplitude, AppsFlyer and Analytics trackers into one list, in that
 * order, and hands it to HomeSender with the application context. createBannerSections pairs the
 * banner use case with a banner component in a single BANNERS section.
 */
package com.zalrilio.android.home.di

import android.content.Context
import com.zalrilio.android.home.home_component.HomeBannersComponent
import com.zalrilio.android.home.home_component.usecase.GetBannerWidgetBannerListUseCase
import com.zalrilio.android.home.tracking.HomeSender
import com.zalrilio.android.home.tracking.HomeTracker
import com.zalrilio.android.home.tracking.amplitude.HomeAmplitudeTracker
import com.zalrilio.android.home.tracking.analytics.HomeAnalyticsTracker
import com.zalrilio.android.home.tracking.appsflyer.HomeAppsflyerTracker
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeSection

/**
 * Has no constructor parameters or fields, so every dependency arrives as a method argument and
 * calls do not affect each other.
 */
class HomeModule {

    /***************************************************************************************************************
     *                                                    Tracking                                                 *
     **************************************************************************************************************/
    fun createHomeSender(
        applicationContext: Context,
        homeAmplitudeTracker: HomeAmplitudeTracker,
        homeAppsflyerTracker: HomeAppsflyerTracker,
        homeAnalyticsTracker: HomeAnalyticsTracker
    ): HomeSender = HomeSender(
        applicationContext,
        listOf<HomeTracker>(homeAmplitudeTracker, homeAppsflyerTracker, homeAnalyticsTracker)
    )

    /**
     * Each call builds a new HomeBannersComponent, while the use case passed in is reused as
     * given.
     */
    fun createBannerSections(
        getBannerWidgetBannerListUseCase: GetBannerWidgetBannerListUseCase
    ): List<HomeSection> {
        // Returns a list holding exactly one section.
        return listOf(
            HomeSection(
                type = HomeComponentType.BANNERS,
                component = HomeBannersComponent(),
                useCase = getBannerWidgetBannerListUseCase
            )
        )
    }
}
