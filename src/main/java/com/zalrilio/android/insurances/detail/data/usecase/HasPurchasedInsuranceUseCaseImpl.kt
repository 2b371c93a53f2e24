/*
 * Reports whether an insurance of the given type has been purchased by loading the purchased types
 * from the repository and searching them. The answer is a pair: a found flag and the matching
 * record's id.
 */
package com.zalrilio.android.insurances.detail.data.usecase

import com.zalrilio.android.core.context.insurances.usecases.HasPurchasedInsuranceUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.insurances.detail.data.dto.PurchasedInsuranceTypeDto
import com.zalrilio.android.insurances.detail.data.repository.PurchasedInsuranceDetailRepository

internal class HasPurchasedInsuranceUseCaseImpl(
    private val purchasedInsuranceDetailRepository: PurchasedInsuranceDetailRepository
) : HasPurchasedInsuranceUseCase {

    override suspend fun hasPurchasedInsurance(insuranceType: InsuranceType): Pair<Boolean, String?> {
        // Stays false to null unless a match is found, so a repository error, an empty list and a
        // missing type all give the same answer.
        var result: Pair<Boolean, String?> = false to null

        when (val purchasedTypes =
            purchasedInsuranceDetailRepository.getPurchasedInsuranceTypes()
        ) {
            is Result.Success -> {
                // firstOrNull stops at the first record of the type, so if two records share it,
                // only the earlier one's id is returned.
                val purchased: PurchasedInsuranceTypeDto? =
                    purchasedTypes.data.firstOrNull { it.insuranceType == insuranceType }
                if (purchased != null) {
                    result = true to purchased.id
                }
            }

            is Result.Error -> {}
        }

        return result
    }
}
