/*
 * Holds the three GraphQL query texts for the card-request flow, each trimmed by trimIndent and
 * reachable only through its getter. CreditCardExtensionsApi sends them, and the decoders in the
 * decoder package read the fields these queries select.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data

/**
 * Selecting __typename on limits lets CreditCardRequestCardInfoLimitsRuntimeAdapter choose the
 * subtype; the inline fragments name RequestCardInfoUnifiedLimit and RequestCardInfoUnfoldedLimit,
 * which match the registered class names.
 */
private val requestCardInfoQuery = """
    query q(${'$'}cardType: CreditCardType!) {
      creditCard {
        requestCardInfo(cardType: ${'$'}cardType) {
          cardDesigns {
            id
            imageId
            colorHex
            name
            cost
          }
          limits {
            __typename
            ... on RequestCardInfoUnifiedLimit {
              total {
                canBeZero
                max
                min
              }
            }
            ... on RequestCardInfoUnfoldedLimit {
              installmentsPayment {
                canBeZero
                max
                min
              }
              singlePayment {
                canBeZero
                max
                min
              }
            }
          }
          monthlyCost
        }
      }
    }
""".trimIndent()

/**
 * Declares no variables, so the request body carries only the query.
 */
private val canRequestExtensionQuery = """
    query q {
      creditCard {
        productStatus {
          canRequestPlasticCardExtension
        }
      }
    }
""".trimIndent()

/**
 * The two variables are nested inline into a cardholder input object rather than passed as one
 * CardholderInput variable.
 */
private val requestCardPersonInfoQuery = """
    query q(${'$'}gender: CreditCardPersonGender!, ${'$'}dni: DNI!) {
      creditCard {
        requestCardPersonInfo(
          cardholder: {
            gender: ${'$'}gender,
            dni: ${'$'}dni
          }
        ) {
          birthDate
          cuitCuil
          dni
          firstName
          lastName
        }
      }
    }
""".trimIndent()

fun getCanRequestExtensionQuery(): String = canRequestExtensionQuery

fun getRequestCardInfoQuery(): String = requestCardInfoQuery

fun getRequestCardPersonInfoQuery(): String = requestCardPersonInfoQuery
