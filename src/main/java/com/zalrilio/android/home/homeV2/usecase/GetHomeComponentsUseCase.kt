/*
 * Turns the layout order from GetComponentsOrderUseCase into a flat list of home sections by
 * looking each type up in the injected map.
 */
package com.zalrilio.android.home.homeV2.usecase

import com.zalrilio.android.home_component.section.HomeComponentType
import com.zalrilio.android.home_component.section.HomeSection
import com.zalrilio.android.home_component.usecase.GetComponentsOrderUseCase

class GetHomeComponentsUseCase(
    private val getComponentsOrderUseCase: GetComponentsOrderUseCase,
    private val homeComponents: Map<HomeComponentType, List<HomeSection>>
) {
    suspend operator fun invoke(): List<HomeSection> {
        val order = getComponentsOrderUseCase().homeLayout.layout
        return ArrayList<HomeSection>().apply {
            // Types with no HomeComponentType match or no map entry are skipped silently. A type
            // listed twice adds its sections twice: order [a, b, a] gives a's sections, then b's,
            // then a's again.
            order.forEach { type ->
                val sections = HomeComponentType.fromType(type)?.let { homeComponents[it] }
                sections?.let { addAll(it) }
            }
        }
    }
}
