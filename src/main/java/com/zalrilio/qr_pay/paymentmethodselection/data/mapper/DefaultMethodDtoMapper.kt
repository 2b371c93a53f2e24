/*
 * Turns the selected payment method option into the matching DefaultMethodDto constant, based on
 * its runtime type.
 */
package com.zalrilio.qr_pay.paymentmethodselection.data.mapper

import com.zalrilio.qr_pay.paymentmethodselection.data.dto.DefaultMethodDto
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.AccountBalancePaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

class DefaultMethodDtoMapper {
    fun toDefaultMethodDto(methodOption: PaymentMethodOption): DefaultMethodDto {
        // This when has no else branch, so it compiles only while it covers every
        // PaymentMethodOption subtype; adding a subtype forces a new branch here.
        return when (methodOption) {
            is AccountBalancePaymentMethod -> DefaultMethodDto.ACCOUNT_BALANCE
            is CreditCardPaymentMethod -> DefaultMethodDto.CREDIT_CARD
            is DebitCardPaymentMethod -> DefaultMethodDto.DEBIT_CARD
        }
    }
}
