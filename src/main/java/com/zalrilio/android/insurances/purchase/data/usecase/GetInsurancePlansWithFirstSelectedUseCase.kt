/*
 * Marks the first plan in a list as selected.
 */
package com.zalrilio.android.insurances.purchase.data.usecase

import com.zalrilio.android.core.util.extensions.replaceWhere
import com.zalrilio.android.insurances.purchase.model.InsurancePlan

class GetInsurancePlansWithFirstSelectedUseCase {

    /**
     * No plans gives an empty list. Otherwise only the first plan's copy changes, so every other
     * plan keeps its own isSelected value.
     */
    fun selectFirstPlan(insurancePlans: List<InsurancePlan>): List<InsurancePlan> =
        insurancePlans.firstOrNull()?.let { firstPlan ->
            val firstPlanSelected = firstPlan.copy(isSelected = true)

            insurancePlans.replaceWhere(firstPlanSelected) {
                it.id == firstPlanSelected.id
            }
        } ?: emptyList()

}
