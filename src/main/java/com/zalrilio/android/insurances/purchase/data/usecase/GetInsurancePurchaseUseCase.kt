/*
 * Builds the data for an insurance purchase by fetching product information and the insurance
 * product for a type at the same time, then merging the two results through the mapper. An error
 * from either fetch is returned unchanged, and a product-information error takes precedence.
 */
package com.zalrilio.android.insurances.purchase.data.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.insurances.purchase.data.mapper.InsurancePurchaseMapper
import com.zalrilio.android.insurances.purchase.data.repository.InsurancePurchaseRepository
import com.zalrilio.android.insurances.purchase.model.InsurancePurchase
import com.zalrilio.android.insurances.status.data.repository.InsuranceStatusRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class GetInsurancePurchaseUseCase(
    private val insurancePurchaseRepository: InsurancePurchaseRepository,
    private val insuranceStatusRepository: InsuranceStatusRepository,
    private val insurancePurchaseMapper: InsurancePurchaseMapper
) {

    suspend fun fetchInsurancePurchase(type: InsuranceType): Result<InsurancePurchase> =
        supervisorScope {

            // Both requests run in parallel; the product information is checked first
            val insuranceProductInformation = async {
                insuranceStatusRepository
                    .fetchProductInformation()
            }

            val insurancePurchase = async {
                insurancePurchaseRepository
                    .getInsuranceByType(type)
            }

            val insurancePurchaseResult = insuranceProductInformation.await()

            // If product information fails, the insurance request is neither awaited nor
            // cancelled, so the scope still waits for it before returning this error.
            when (insurancePurchaseResult) {
                is Result.Success -> {
                    val insuranceInfo = insurancePurchase.await()
                    when (insuranceInfo) {
                        is Result.Success -> {
                            // The mapper takes the insurance DTO first and the product information
                            // second, and its result is wrapped as a success.
                            insurancePurchaseMapper
                                .toInsurancePurchase(insuranceInfo.data, insurancePurchaseResult.data)
                                .toSuccess()
                        }
                        is Result.Error -> {
                            insuranceInfo
                        }
                    }
                }
                is Result.Error -> insurancePurchaseResult
            }
        }
}
