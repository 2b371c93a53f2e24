/*
 * Holds the GraphQL query text requesting each option's amount limits and currency.
 */
package com.zalrilio.time_deposit.creation.data.service.query

private val query = """
query q {
     timeDepositOptions {
        minAmount
        maxAmount
        currency
     }
}
""".trimIndent()

internal fun getQuery() = query
