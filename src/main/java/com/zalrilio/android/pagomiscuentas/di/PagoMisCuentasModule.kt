/*
 * Builds the home-screen sections this feature contributes: a services section backed by the given
 * debts use case, followed by a spacer. The nested provider keeps no state, so each call returns a
 * new list with a new HomeServicesComponent.
 */
package com.zalrilio.android.pagomiscuentas.di

import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeSection
import com.zalrilio.android.pagomiscuentas.home_component.component.HomeServicesComponent
import com.zalrilio.android.pagomiscuentas.home_component.domain.GetServicesDebtsUseCase

class PagoMisCuentasModule {

    class PagoMisCuentasProvider {

        /**
         * Gives the same result as provideHomeSections, to which it only delegates.
         */
        fun createHomeSections(getServicesDebtsUseCase: GetServicesDebtsUseCase): List<HomeSection> =
            provideHomeSections(getServicesDebtsUseCase)

        fun provideHomeSections(getServicesDebtsUseCase: GetServicesDebtsUseCase): List<HomeSection> {
            return listOf(
                HomeSection(
                    type = HomeComponentType.SERVICES,
                    component = HomeServicesComponent(),
                    useCase = getServicesDebtsUseCase
                ),
                HomeSection.createSpace()
            )
        }
    }
}
