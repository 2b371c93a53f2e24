/*
 * Builds the home screen sections that operators contribute. There is a single OPERATORS_PENDINGS
 * section, which renders a HomePromptsComponent fed by the pending-payments-confirmations use case
 * passed in.
 */
package com.zalrilio.android.companies.operators.di

import com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase.GetPendingPaymentsConfirmationsUseCase
import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeSection
import com.zalrilio.notification.home_component.component.HomePromptsComponent

interface OperatorsModule {

    companion object {

        fun createHomeSections(getPendingPaymentsConfirmationsUseCase: GetPendingPaymentsConfirmationsUseCase): List<HomeSection> = listOf(
            HomeSection(
                HomeComponentType.OPERATORS_PENDINGS,
                HomePromptsComponent(),
                useCase = getPendingPaymentsConfirmationsUseCase
            )
        )
    }

}
