/*
 * Flattens one PaymentDto into a PaymentModel: the amount in cents and the currency come from its
 * amount, name and taxId come from its contact, and cbu is copied as it stands.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper

import com.zalrilio.android.companies.operators.data.model.PaymentDto
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentModel

class PaymentMapper {
    suspend fun map(input: PaymentDto): PaymentModel {
        return PaymentModel(
            amount = input.amount.amountInCents,
            currency = input.amount.currency,
            name = input.contact.name,
            taxId = input.contact.taxId,
            cbu = input.cbu
        )
    }
}
