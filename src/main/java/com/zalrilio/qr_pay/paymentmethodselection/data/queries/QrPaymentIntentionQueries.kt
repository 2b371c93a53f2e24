/*
 * Holds the GraphQL text that creates a payment intention from a raw QR code and a payment method
 * id, and the query that reads back its status, retry delay and installment financing plan.
 */
package com.zalrilio.qr_pay.paymentmethodselection.data.queries

import com.zalrilio.qr_pay.data.api.queries.getInstallmentFields

/**
 * ${'$'} emits a literal dollar sign, so the GraphQL variable names are not treated as Kotlin
 * string templates.
 */
@JvmField
internal val createPaymentIntentionMutation = """
    mutation m(${'$'}rawQrCode: String!, ${'$'}paymentMethodId: ID!) {
      qrPaymentsCreatePaymentIntention(
        rawQrCode: ${'$'}rawQrCode
        paymentMethodId: ${'$'}paymentMethodId
      ) {
        paymentIntentionId
      }
    }
""".trimIndent()

/**
 * The installment fields come from getInstallmentFields() once, when this property is initialized.
 */
internal val getPaymentIntentionQuery = """
    query q(${'$'}paymentIntentionId: ID!) {
        qrPaymentsGetPaymentIntention(paymentIntentionId: ${'$'}paymentIntentionId) {
            status
            retryDelay
            cardInstallmentsFinancingPlan {
                ${getInstallmentFields()}
            }
        }
    }
""".trimIndent()

internal fun getCreatePaymentIntentionMutation(): String = createPaymentIntentionMutation
