/*
 * Holds the GraphQL text for listing payment buttons page by page and for cancelling or refunding
 * one button by id. The top-level field names match the keys the decoders read.
 */
package com.zalrilio.android.pymespaymentslink.home.data.service.query

/**
 * ${'$'} puts a literal dollar sign into the raw string, so GraphQL variables are not read as
 * Kotlin templates. Only pageSize is declared non-null.
 */
val paymentButtonsQuery = """query q (${'$'}status: PaymentButtonStatus, ${'$'}pageSize: PositiveInteger!, ${'$'}cursor: NonNegativeInteger){
	paymentButtons(status: ${'$'}status, pageSize: ${'$'}pageSize, cursor:${'$'}cursor) {
        cursor
        results {
            id
            description
            price
            totalPaid
            status
            createdAt
            paymentOptions { installments interestRate }
            link
            paymentMethod
            decidirPaymentId
            paymentDate
            selectedInstallments
            selectedPaymentMethod
            updatedAt
        }
    }
}"""
val cancelPaymentMutation = """mutation m (${'$'}id: ID!) {
    cancelPaymentButton(id: ${'$'}id)
}"""

val refundPaymentMutation = """mutation m (${'$'}id: ID!) {
    refundPaymentButton(id: ${'$'}id)
}"""
