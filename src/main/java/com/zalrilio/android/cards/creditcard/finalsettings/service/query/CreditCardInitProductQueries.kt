/*
 * GraphQL mutation text that asks creditCard.initProduct for its status, with variables named to
 * match InitCreditCardProductParams.
 */
package com.zalrilio.android.cards.creditcard.finalsettings.service.query

/**
 * ${'$'} puts a literal dollar sign into the raw string, which marks the GraphQL variables.
 */
val query = """mutation m (${'$'}address: AddressInput, ${'$'}programId: PositiveInteger!, ${'$'}dueDateId: PositiveInteger!, ${'$'}paymentOption: CreditCardPaymentOption!, ${'$'}cardDesignId: PositiveInteger!, ${'$'}deliveryInMainAddress: Boolean!) {
  creditCard {
    initProduct(address: ${'$'}address, programId: ${'$'}programId, dueDateId: ${'$'}dueDateId, paymentOption: ${'$'}paymentOption, cardDesignId: ${'$'}cardDesignId, deliveryInMainAddress: ${'$'}deliveryInMainAddress) {
      status
    }
  }  
}""".trimIndent()
