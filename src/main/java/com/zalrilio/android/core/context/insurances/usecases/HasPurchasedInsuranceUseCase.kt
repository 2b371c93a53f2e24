package com.zalrilio.android.core.context.insurances.usecases

import com.zalrilio.android.core.models.insurances.InsuranceType

/**
 * Failures can come back as RubusError inside the Result type.
 */
interface HasPurchasedInsuranceUseCase {
    suspend operator fun invoke(insuranceType: InsuranceType): Result<Boolean, RubusError>
}
