/*
 * Holds the GraphQL text for reading the temporary limits offer and for confirming it. The text is
 * reachable only through the two getters, so callers never build these strings themselves.
 */
package com.zalrilio.android.cards.creditcard.limits.data

/**
 * __typename is requested so each response names which of the two limit shapes it carries: split
 * single and installment payments, or one total.
 */
private const val temporaryLimitsQuery = """query q {
    creditCard {
        temporaryLimitsOffer {
            status
            newLimits {
            __typename
            ...on CreditCardUnfoldedLimit {
                singlePayment {
                    limit
                    available
                }
                installmentsPayment {
                    limit
                    available
                }
            }
            ...on CreditCardUnifiedLimit {
                total {
                    limit
                    available
                }
            }
        }
            cost
            expirationDate
        }
    }
}"""

/**
 * ${'$'} puts a literal dollar sign into the raw string, since a bare $cost would be read as
 * Kotlin string interpolation.
 */
private const val confirmTemporaryLimitMutation = """mutation m(${'$'}cost: PositiveInteger!) {
    creditCard {
        confirmTemporaryLimitOffer(cost: ${'$'}cost)
    }
}"""

fun getConfirmTemporaryLimitMutation() = confirmTemporaryLimitMutation

fun getTemporaryLimitsQuery() = temporaryLimitsQuery
