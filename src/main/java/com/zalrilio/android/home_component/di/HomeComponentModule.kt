/*
 * Builds the home screen's section list: a balance section that pairs the given use case with a
 * new balance component, then a spacer section.
 */
package com.zalrilio.android.home_component.di

import com.zalrilio.android.home_component.components.balance.HomeBalanceComponent
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeSection
import com.zalrilio.android.home_component.usecase.GetBalanceStateUseCase

class HomeComponentModule {

    /**
     * Each call creates a fresh HomeBalanceComponent, but reuses the use case that was passed in.
     */
    fun provideHomeSections(getBalanceStateUseCase: GetBalanceStateUseCase): List<HomeSection> {
        return listOf(
            HomeSection(
                type = HomeComponentType.BALANCE,
                useCase = getBalanceStateUseCase,
                component = HomeBalanceComponent()
            ),
            HomeSection.createSpace()
        )
    }
}
