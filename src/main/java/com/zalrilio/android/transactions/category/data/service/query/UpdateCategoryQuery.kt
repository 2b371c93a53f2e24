/*
 * Holds the GraphQL mutation text for changing a transaction's category, where each ${'$'} inserts
 * a literal dollar sign so variable references escape Kotlin string templates.
 */
package com.zalrilio.android.transactions.category.data.service.query

val query =
    """
        mutation m(${'$'}category: Category!, ${'$'}accountId: ID, ${'$'}transactionId: ID!) {
            updateTransactionCategory(category: ${'$'}category, accountId: ${'$'}accountId, transactionId: ${'$'}transactionId)
        }
    """.trimIndent()
