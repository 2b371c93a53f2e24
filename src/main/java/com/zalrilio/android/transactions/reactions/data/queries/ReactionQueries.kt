/*
 * Holds the GraphQL texts for listing reactions and for reacting to a transaction. Each ${"$"}
 * inserts a literal dollar sign into the raw strings.
 */
package com.zalrilio.android.transactions.reactions.data.queries

val reactionsQuery = """query q {
    reactions {
        name
        string
        url
    }
}"""

val reactToTransactionMutation = """mutation m(${"$"}reaction: String!, ${"$"}accountId: ID!, ${"$"}transactionId: ID!) {
    reactToTransaction(reaction: ${"$"}reaction, accountId: ${"$"}accountId, transactionId: ${"$"}transactionId)
}"""
