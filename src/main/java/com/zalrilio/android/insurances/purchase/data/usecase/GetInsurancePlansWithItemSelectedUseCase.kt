/*
 * Clears isSelected on every plan, then puts the given plan, as passed, in place of the plan with
 * the same id. Its own isSelected value is therefore the only one that can remain true.
 */
package com.zalrilio.android.insurances.purchase.data.usecase

import com.zalrilio.android.core.util.extensions.replaceWhere
import com.zalrilio.android.insurances.purchase.model.InsurancePlan

class GetInsurancePlansWithItemSelectedUseCase {

    fun selectItemPlan(insurancePlan: InsurancePlan, insurancePlans: List<InsurancePlan>): List<InsurancePlan> =
        insurancePlans
            .map { plan ->
                plan.copy(isSelected = false)
            }
            .replaceWhere(insurancePlan) {
                it.id == insurancePlan.id
            }
}
