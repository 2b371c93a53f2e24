/*
 * Holds the two GraphQL query texts as private constants built once and exposed through getter
 * functions.
 */
package com.zalrilio.android.cards.creditcard.interestrates.data

/**
 * ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string template;
 * trimIndent strips the shared leading spaces.
 */
private val interestRatesQuery: String =
    """
        query q (${'$'}programId: PositiveInteger!) {
            creditCard {
                programInterestRates(programId: ${'$'}programId){
                    punitive {
                        TEM
                        TNA
                    }
                    partialPayment {
                        TEM
                        TNA
                    }
                }
            }
        }
    """.trimIndent()

private val accountQuery: String =
    """
        query q {
            creditCard {
                account {
                    programId
                    }
                }
            }
    """.trimIndent()

fun getInterestRatesQuery(): String = interestRatesQuery

fun getAccountQuery(): String = accountQuery
