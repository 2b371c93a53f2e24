/*
 * Loads one purchased insurance by fetching its detail and the shared product information in
 * parallel, then combining them through the mapper. Any Error result from either request is
 * returned as is, and the mapper runs only when both succeed.
 */
package com.zalrilio.android.insurances.detail.data.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.insurances.detail.data.mapper.PurchasedInsuranceDetailMapper
import com.zalrilio.android.insurances.detail.data.repository.PurchasedInsuranceDetailRepository
import com.zalrilio.android.insurances.detail.model.PurchasedInsuranceDetail
import com.zalrilio.android.insurances.status.data.repository.InsuranceStatusRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class GetPurchasedInsuranceDetailUseCase(
    private val purchasedInsuranceDetailRepository: PurchasedInsuranceDetailRepository,
    private val insuranceStatusRepository: InsuranceStatusRepository,
    private val purchasedInsuranceDetailMapper: PurchasedInsuranceDetailMapper
) {

    suspend fun execute(id: String): Result<PurchasedInsuranceDetail> =
        supervisorScope {
            val insuranceProductInformationDeferred = async {
                insuranceStatusRepository.fetchProductInformation()
            }

            val purchasedInsuranceDetailDeferred = async {
                purchasedInsuranceDetailRepository.getDetail(id = id)
            }

            // Product information is checked first. If it fails, that error wins even when the
            // detail request succeeded, and the detail result is discarded.
            val productInformationResult = insuranceProductInformationDeferred.await()
            val productInformationResponse = when (productInformationResult) {
                is Result.Success -> productInformationResult
                is Result.Error -> {
                    return@supervisorScope productInformationResult
                }
            }

            // This is reached only with successful product information, so
            // productInformationResponse.data is always available to the mapper here.
            val purchasedInsuranceDetailResponse = purchasedInsuranceDetailDeferred.await()
            when (purchasedInsuranceDetailResponse) {
                is Result.Success -> {
                    return@supervisorScope purchasedInsuranceDetailMapper.map(
                        purchasedInsuranceDetailResponse.data,
                        productInformationResponse.data,
                    ).toSuccess()
                }

                is Result.Error -> {
                    return@supervisorScope purchasedInsuranceDetailResponse
                }
            }
        }
}
