/*
 * Holds the GraphQL mutation that submits a card request and selects the new cardID.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data

/**
 * ${'$'} puts a literal dollar sign into the raw string; deliveryInMainAddress and address are
 * nullable, the other four variables are required, and unlike the queries the text ends with an
 * appended newline.
 */
private val requestCardMutation = """
    mutation m(${'$'}cardType: CreditCardType!,
            ${'$'}cardholder: CardholderInput!,
            ${'$'}limit: RequestCardLimitInput!,
            ${'$'}cardDesignId: PositiveInteger!,
            ${'$'}deliveryInMainAddress: Boolean,
            ${'$'}address: AddressInput
    ) {
      creditCard {
            requestCard(
                cardType: ${'$'}cardType,
                cardholder: ${'$'}cardholder,
                limit:${'$'}limit,
                cardDesignId:${'$'}cardDesignId,
                deliveryInMainAddress:${'$'}deliveryInMainAddress,
                address:${'$'}address
            ) {
            cardID
        }
      }
    }
""".trimIndent() + "\n"

fun getRequestCardMutation(): String = requestCardMutation
