/*
 * Supplies the GraphQL mutation that generates a payment button and requests only its link.
 */
package com.zalrilio.android.pymespaymentslink.detail.domain.service.query

/**
 * ${'$'} emits a literal dollar sign in the query text.
 */
fun getQuery(): String = """mutation M (${'$'}paymentOptions: [PaymentOption!]!, ${'$'}paymentMethod: PaymentMethod!, ${'$'}description: String!, ${'$'}amount: NonNegativeInteger!) {
        generatePaymentButton(paymentOptions: ${'$'}paymentOptions, paymentMethod: ${'$'}paymentMethod, description: ${'$'}description, amount: ${'$'}amount) {
            link
        }
    }"""
