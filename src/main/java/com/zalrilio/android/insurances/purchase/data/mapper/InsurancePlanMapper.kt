/*
 * Converts plan DTOs into InsurancePlan models and hands the whole mapped list to
 * GetInsurancePlansWithFirstSelectedUseCase.selectFirstPlan, returning whatever that call returns.
 * Each plan copies its id, wraps its pricing description, amount and currency into nested pricing
 * models, and keeps a single coverage.
 */
package com.zalrilio.android.insurances.purchase.data.mapper

import com.zalrilio.android.insurances.purchase.data.dto.InsurancePlanDto
import com.zalrilio.android.insurances.purchase.data.usecase.GetInsurancePlansWithFirstSelectedUseCase
import com.zalrilio.android.insurances.purchase.model.InsurancePlan
import com.zalrilio.android.insurances.purchase.model.InsurancePlanCoverage
import com.zalrilio.android.insurances.purchase.model.InsurancePlanPricing
import com.zalrilio.android.insurances.purchase.model.InsurancePricing

class InsurancePlanMapper(private val getInsurancePlansWithFirstSelectedUseCase: GetInsurancePlansWithFirstSelectedUseCase) {
    fun toInsurancePlans(insurancePlansDto: List<InsurancePlanDto>) =
        getInsurancePlansWithFirstSelectedUseCase.selectFirstPlan(
            insurancePlansDto.map {
                // Every coverage DTO is converted but only the first is kept; a plan with no
                // coverages makes first() throw NoSuchElementException and aborts the mapping of
                // all plans.
                InsurancePlan(
                    it.id,
                    InsurancePlanPricing(
                        it.pricing.description,
                        InsurancePricing(
                            it.pricing.amount,
                            it.pricing.currency
                        )
                    ),
                    it.coverages.map { coverageDto ->
                        InsurancePlanCoverage(
                            coverageDto.description,
                            coverageDto.amount,
                            coverageDto.currency
                        )
                    }.first()
                )
            }
        )
}
