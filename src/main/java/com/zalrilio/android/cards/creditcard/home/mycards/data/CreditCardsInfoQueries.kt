/*
 * Holds the GraphQL query for card limits, where ${"$"} writes a literal dollar in the raw string,
 * and each limit is either split single and installment payments or one unified total.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.data

val QUERY = """query q(${"$"}cardIDs: [ID!]!) {
  creditCard {
    cardsLimits(cardIDs: ${"$"}cardIDs) {
      cardID
      limits{
        __typename
        ... on CreditCardUnfoldedLimit {
          singlePayment {
            limit
            available
          }
          installmentsPayment {
            limit
            available
          }
        }
        ... on CreditCardUnifiedLimit {
          total {
            limit
            available
          }
        }
      }
    }
  }
}"""
