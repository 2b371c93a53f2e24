/*
 * Builds the home screen's flat list of sections: it fetches component identifiers in order,
 * resolves each to a HomeComponentType and concatenates that type's sections from the injected
 * map.
 */
package com.zalrilio.android.companies.home.domain.usecase

import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeSection
import com.zalrilio.android.home_component.usecase.GetCompaniesComponentsOrderUseCase

class GetHomeComponentsUseCase(
    private val getCompaniesComponentsOrderUseCase: GetCompaniesComponentsOrderUseCase,
    private val homeComponents: @JvmSuppressWildcards Map<HomeComponentType, List<HomeSection>>
) {
    /**
     * result = flat list of the sections of all known components.
     * order will be determined by [getCompaniesComponentsOrderUseCase]
     */
    suspend operator fun invoke(
    ): List<HomeSection> {
        val componentsOrder = getCompaniesComponentsOrderUseCase()
        // Unresolvable identifiers and types missing from the map are skipped; a repeated
        // identifier repeats its sections.
        return componentsOrder.mapNotNull { component ->
            HomeComponentType.fromType(component)?.let { type -> homeComponents[type] }
        }.flatten()
    }
}
