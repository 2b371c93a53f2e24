/*
 * Reduces the repository's full data fetch to the available credit amount and the subscription
 * cost, and passes an error list through unchanged.
 */
package com.zalrilio.android.patear.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.patear.data.repository.PatearRepository
import com.zalrilio.android.patear.domain.model.AvailableAmountAndPricing

class FetchAmountAvailableAndPricingUseCase(
    private val repository: PatearRepository,
) {
    suspend operator fun invoke(): Result<AvailableAmountAndPricing> {
        return when (val patearModelResult = repository.fetchPatearData()) {
            is Result.Error -> Result.Error(patearModelResult.errors)
            is Result.Success -> {
                // Inside with, creditLine is read from the fetched data, and this.subscriptionCost
                // makes clear that the cost also comes from that data.
                with(patearModelResult.data) {
                    Result.Success(
                        AvailableAmountAndPricing(
                            availableAmount = creditLine.available,
                            subscriptionCost = this.subscriptionCost,
                        ),
                    )
                }
            }
        }
    }
}
