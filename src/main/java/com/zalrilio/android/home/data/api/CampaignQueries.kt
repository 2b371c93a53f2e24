/*
 * GraphQL text that aliases transactionsAggregation as accumulatedChances and requests only count.
 */
package com.zalrilio.android.home.data.api

/**
 * Each ${"$"} yields a literal dollar sign, so GraphQL variable names survive Kotlin string
 * templates.
 */
internal val accumulatedChancesQuery = """
    query q (${"$"}accountId: ID!, ${"$"}from: Date!, ${"$"}to: Date!, ${"$"}group: TransactionGroup, ${"$"}minAmount: NonNegativeInteger){
      accumulatedChances :transactionsAggregation(
        accountId: ${"$"}accountId,
        from: ${"$"}from,
        to: ${"$"}to,
        group: ${"$"}group,
        minAmount: ${"$"}minAmount){
            count
        }
    }
""".trimIndent()
