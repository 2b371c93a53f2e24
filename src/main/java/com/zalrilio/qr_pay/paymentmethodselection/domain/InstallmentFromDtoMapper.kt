/*
 * Copies an installment DTO field for field into the domain InstallmentOption, with no conversion
 * or checks. Credit card option building uses it once for each financing plan.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain

import com.zalrilio.qr_pay.data.dto.paymentmethod.InstallmentDto
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.InstallmentOption

class InstallmentFromDtoMapper {
    fun toInstallmentOption(
        dto: InstallmentDto
    ): InstallmentOption {
        return InstallmentOption(
            id = dto.id,
            quantity = dto.quantity,
            label = dto.label,
            interestFree = dto.interestFree,
            totalAmount = dto.totalAmount
        )
    }
}
