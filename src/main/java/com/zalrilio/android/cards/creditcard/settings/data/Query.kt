/*
 * Holds the GraphQL mutation texts as private values that are reachable only through the getter
 * functions. In the raw strings, ${'$'} emits the literal dollar sign that GraphQL variables need,
 * and trimIndent strips the source indentation.
 */
package com.zalrilio.android.cards.creditcard.settings.data

private val cancelScheduledPaymentQuery = """
    mutation m (${'$'}id: PositiveInteger!) {
        creditCard {
            cancelScheduledPayment(id: ${'$'}id)
        }
    }
""".trimIndent()

private val updatePaymentSettingsQuery = """
    mutation m (${'$'}paymentOption: CreditCardPaymentOption!, ${'$'}daysAfterClosingDate: NonNegativeInteger!) {
        creditCard {
            updatePaymentSettings(paymentOption: ${'$'}paymentOption, daysAfterClosingDate: ${'$'}daysAfterClosingDate)
        }
    }
""".trimIndent()

fun getCancelScheduledPaymentQuery() = cancelScheduledPaymentQuery
fun getUpdatePaymentSettingsQuery() = updatePaymentSettingsQuery
