/*
 * GraphQL query and mutation strings for the remunerated-account calls: account listing and
 * creation, chart stats, last daily yield, rate, deposit, withdrawal and cursor-paged
 * transactions.
 */
package com.zalrilio.android.remunerated_account.data.service.query

/**
 * The account field list is spliced in as one newline-joined string, and createMutation uses the
 * identical list, so both return the same account shape.
 */
val accountsQuery = """
    query q {
        yieldAccounts_accounts{
            ${"id\ntype\nbalance {\n  amount\n  currency\n}\ncreatedAt"}
        }
    }
""".trimIndent()

/**
 * Raw strings have no escapes, so ${'$'} is how each literal GraphQL variable sign is written
 * here. All four stats inputs are required strings.
 */
val statsQuery =
    """query q(${'$'}yieldAccountID: String!, ${'$'}timeInterval: String!, ${'$'}to: String!, ${'$'}from: String!) {
    yieldAccounts_stats(input :{ yieldAccountID :${'$'}yieldAccountID, from : ${'$'}from, to :${'$'}to, timeInterval :${'$'}timeInterval}) {
        buckets{
            from
            to
            amountInCents
        }
    }
}"""

val lastDailyYieldQuery = """query q(${'$'}accountId: String!) {
    yieldAccounts_lastDailyYield(accountId :${'$'}accountId) {
        amountInCents 
        currency 
        rateWithDecimals 
    }
}"""

/**
 * Amounts are sent in cents and the caller supplies the idempotency key. withdrawMutation declares
 * the same three variables.
 */
val depositMutation = """mutation m (${'$'}yieldAccountId: ID!, ${'$'}amountInCents: Uint64!, ${'$'}idempotencyKey: UUID!) {
    yieldAccounts_deposit(
        yieldAccountId: ${'$'}yieldAccountId,
        amountInCents: ${'$'}amountInCents, 
        idempotencyKey: ${'$'}idempotencyKey
        )
}"""

val withdrawMutation =
    """mutation m (${'$'}yieldAccountId: ID!, ${'$'}amountInCents: Uint64!, ${'$'}idempotencyKey: UUID!) {
    yieldAccounts_withdraw(
        yieldAccountId: ${'$'}yieldAccountId,
        amountInCents: ${'$'}amountInCents, 
        idempotencyKey: ${'$'}idempotencyKey
        )
}"""

val createMutation = """
    mutation m (${'$'}currency: String!) {
        yieldAccounts_create(currency: ${'$'}currency) {
            ${"id\ntype\nbalance {\n  amount\n  currency\n}\ncreatedAt"}
        }
    }
""".trimIndent()

val rateQuery = """query q {
    yieldAccounts_rate{
        rateWithDecimals
    }
}"""

/**
 * The cursor variable is optional, and each page returns nextCursor for requesting the following
 * page.
 */
val transactionsQuery = """query q (${'$'}yieldAccountId: String!, ${'$'}cursor: String) {
    yieldAccounts_transactions(input : { yieldAccountId : ${'$'}yieldAccountId, cursor : ${'$'}cursor }){
        nextCursor
        results{
            id
            title
            body
            time
            amountInCents
            currency
            type
        }
    }
}"""
