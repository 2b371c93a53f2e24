/*
 * GraphQL mutation that pays a credit card amount in a given currency with a chosen payment
 * option.
 */
package com.zalrilio.android.cards.creditcard.home.summary.data

internal val mutation = """
    mutation m(${'$'}amount: PositiveInteger!, ${'$'}currency: Currency!, ${'$'}paymentOption: PaymentOptionEnum!) {
      creditCard {
        performPayment(amount: ${'$'}amount, currency: ${'$'}currency, paymentOption: ${'$'}paymentOption)
      }
    }
""".trimIndent()
