/*
 * Chooses which offered payment method to preselect: the stored default if an offered method maps
 * to it, else a credit card, else the last offered method, comparing through DefaultMethodDto
 * values.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.paymentmethod

import com.zalrilio.qr_pay.paymentmethodselection.data.DefaultPaymentMethodLocalDataSource
import com.zalrilio.qr_pay.paymentmethodselection.data.dto.DefaultMethodDto
import com.zalrilio.qr_pay.paymentmethodselection.data.mapper.DefaultMethodDtoMapper
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

class GetDefaultMethodForCurrentAvailableMethodsUseCase(
    private val defaultPaymentMethodLocalDataSource: DefaultPaymentMethodLocalDataSource,
    private val mapper: DefaultMethodDtoMapper,
) {
    suspend fun getDefaultMethod(
        currentlyAvailableMethods: List<PaymentMethodOption>
    ): PaymentMethodOption {
        // Any failure while reading the stored default is treated like having none.
        val dto = runCatching { defaultPaymentMethodLocalDataSource.getDefaultMethod() }.getOrNull()

        val dtoList =
            currentlyAvailableMethods.map {
                mapper.toDefaultMethodDto(it)
            }

        if (dto != null && dtoList.contains(dto)) {
            // dtoList is index-aligned with currentlyAvailableMethods, so the index of the first
            // equal DTO selects the matching option.
            return currentlyAvailableMethods[dtoList.indexOf(dto)]
        } else {
            if (dtoList.contains(DefaultMethodDto.CREDIT_CARD)) {
                return currentlyAvailableMethods.firstOrNull { it is CreditCardPaymentMethod }!!
            } else {
                // indexOf finds the first DTO equal to the last one, so for [A, B, A] it returns
                // index 0; an empty input makes last() throw.
                return currentlyAvailableMethods[dtoList.indexOf(dtoList.last())]
            }
        }
    }
}
