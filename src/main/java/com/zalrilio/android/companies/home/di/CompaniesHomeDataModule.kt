/*
 * Declares the companies home layout as an ordered list of two sections. The first is an
 * account-manager section driven by the injected widget use case, and the second is a spacer from
 * HomeSection.createSpace(). Each call creates a new HomeAccountManagerComponent.
 */
package com.zalrilio.android.companies.home.di

import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeSection
import manager.home_component.HomeAccountManagerComponent
import manager.home_component.usecase.GetAccountManagerWidgetUseCase

class CompaniesHomeDataModule {

    fun homeSections(
        getAccountManagerWidgetUseCase: GetAccountManagerWidgetUseCase
    ): List<HomeSection> {
        return listOf(
            HomeSection(
                type = HomeComponentType.ACCOUNT_MANAGER,
                component = HomeAccountManagerComponent(),
                useCase = getAccountManagerWidgetUseCase,
            ),
            HomeSection.createSpace()
        )
    }


}
