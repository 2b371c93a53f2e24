/*
 * Builds the home sections this module contributes: exactly one YIELD_ACCOUNT section whose
 * component starts in the Loading state and is driven by the supplied use case.
 */
package com.zalrilio.android.remunerated_account.di

import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeSection
import com.zalrilio.android.remunerated_account.home_component.component.HomeBruPlusComponent
import com.zalrilio.android.remunerated_account.home_component.domain.GetBruPlusComponentUseCase

class BruPlusModule {
    /**
     * The caller supplies the use case, so this module creates no dependencies itself and returns
     * a new single-item list on each call.
     */
    fun createHomeSections(getBruPlusComponentUseCase: GetBruPlusComponentUseCase): List<HomeSection> {
        return listOf(
            HomeSection(
                HomeComponentType.YIELD_ACCOUNT,
                HomeBruPlusComponent(),
                HomeComponentState.Loading,
                getBruPlusComponentUseCase,
            ),
        )
    }
}
