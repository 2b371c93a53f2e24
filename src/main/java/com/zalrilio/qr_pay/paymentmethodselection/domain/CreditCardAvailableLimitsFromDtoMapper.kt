/*
 * Maps the credit card limits DTO to the domain CreditCardAvailableLimits, unwrapping each
 * amount's value.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain

import com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard.CreditCardUnfoldedLimit
import com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard.CreditCardUnifiedLimit
import com.zalrilio.qr_pay.data.dto.paymentmethod.creditcard.Limits
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardAvailableLimits

class CreditCardAvailableLimitsFromDtoMapper {

    fun toDomain(limitsDto: Limits?): CreditCardAvailableLimits {
        // Unfolded limits keep separate single-payment and installments amounts, and unified ones
        // keep a single total. A null value or any other Limits subtype becomes UnavailableLimits,
        // which the label use case shows as unavailable.
        return when (limitsDto) {
            is CreditCardUnfoldedLimit -> CreditCardAvailableLimits.UnfoldedAvailableLimit(
                singlePayment = limitsDto.singlePayment.value,
                installmentsPayment = limitsDto.installmentsPayment.value
            )
            is CreditCardUnifiedLimit -> CreditCardAvailableLimits.UnifiedAvailableLimit(
                total = limitsDto.total.value
            )
            else -> CreditCardAvailableLimits.UnavailableLimits
        }
    }

}
