/*
 * Debit card kinds, each with a string resource id as its title; the two virtual kinds share one
 * resource, so they display the same.
 */
package com.zalrilio.qr_pay.paymentmethodselection.data.dto.debitcard

import com.zalrilio.qr_pay.R

enum class DebitCardType(val title: Int) {
    PLASTIC(R.string.debit_card_type_plastic),
    VIRTUAL_LONG_TERM(R.string.debit_card_type_virtual),
    VIRTUAL_SHORT_TERM(R.string.debit_card_type_virtual);
    companion object {
        private val TAG: String = DebitCardType::class.java.simpleName
    }
}
