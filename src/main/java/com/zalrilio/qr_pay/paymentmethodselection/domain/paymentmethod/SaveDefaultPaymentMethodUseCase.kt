/*
 * Stores the user's chosen payment method as the default by mapping it to a DefaultMethodDto and
 * handing it to the local data source.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.paymentmethod

import com.zalrilio.qr_pay.paymentmethodselection.data.DefaultPaymentMethodLocalDataSource
import com.zalrilio.qr_pay.paymentmethodselection.data.mapper.DefaultMethodDtoMapper
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

class SaveDefaultPaymentMethodUseCase(
    private val defaultPaymentMethodLocalDataSource: DefaultPaymentMethodLocalDataSource,
    private val mapper: DefaultMethodDtoMapper,
) {
    suspend fun saveDefaultPaymentMethod(userSelectedMethod: PaymentMethodOption) {
        // Mapping and storage failures are both swallowed, so the caller never learns whether the
        // default was saved.
        try {
            val dto = mapper.toDefaultMethodDto(userSelectedMethod)
            defaultPaymentMethodLocalDataSource.setDefaultMethod(dto)
        } catch (e: Exception) {
            //Do Nothing
        }
    }
}
