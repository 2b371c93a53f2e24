package com.zalrilio.android.core.context.insurances.usecases

import com.zalrilio.android.core.models.insurances.InsuranceType

/**
 * Answers whether the insurance type was purchased, with the purchased entry's id when it was.
 */
interface HasPurchasedInsuranceUseCase {
    suspend fun hasPurchasedInsurance(insuranceType: InsuranceType): Pair<Boolean, String?>
}
