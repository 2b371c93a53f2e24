/*
 * Turns the outcome of an insurance purchase into an InsuranceCongrats value. A success copies the
 * returned DTO fields into InsurancePurchaseSuccess. An error list is translated by
 * GetInsurancePurchaseErrorUseCase. Both branches attach a footer from GetInsuranceFooterUseCase.
 */
package com.zalrilio.android.insurances.congrats.data.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.insurances.congrats.data.repository.BuyInsuranceRepository
import com.zalrilio.android.insurances.congrats.model.InsuranceCongrats
import com.zalrilio.android.insurances.congrats.model.InsurancePurchaseSuccess
import com.zalrilio.android.insurances.purchase.data.usecase.GetInsuranceFooterUseCase

class BuyInsuranceUseCase(private val repository: BuyInsuranceRepository,private val purchaseErrorUseCase: GetInsurancePurchaseErrorUseCase,private val footerUseCase: GetInsuranceFooterUseCase) {

    suspend fun execute(insuranceId: String, termsVersion: String): InsuranceCongrats {
        // The when is an expression with no else branch, so these two cases must cover every
        // Result subtype, and a new subtype would need its own branch here.
        return when (val result = repository.buyInsurance(insuranceId, termsVersion)) {
            is Result.Success -> {
                InsuranceCongrats.InsuranceCongratsSuccess(
                    insurancePurchaseSuccess = InsurancePurchaseSuccess(
                        title = result.data.title,
                        description = result.data.description,
                        subtitle = result.data.subtitle,
                        insuranceId = result.data.id
                    ),
                    insuranceFooter = footerUseCase.getFooter()
                )
            }
            is Result.Error -> {
               // The footer is fetched in the error branch as well, so a failed purchase still
               // carries it.
               InsuranceCongrats.InsuranceCongratsError(insurancePurchaseError = purchaseErrorUseCase.fromServerErrors(result.errors),insuranceFooter = footerUseCase.getFooter())
            }
        }
    }
}
