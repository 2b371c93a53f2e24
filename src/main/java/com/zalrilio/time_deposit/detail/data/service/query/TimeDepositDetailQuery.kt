/*
 * Supplies the GraphQL query text that fetches one time deposit's amounts, rate, dates, currency
 * and cancellation directives.
 */
package com.zalrilio.time_deposit.detail.data.service.query

fun getQuery(): String {
    // ${"$"} puts in a literal dollar sign, since raw strings have no escapes, and trimIndent
    // strips the shared leading indentation.
    return """
        query q(${"$"}id: ID!, ${"$"}accountId: ID) {
            getTimeDeposit(id: ${"$"}id, accountId: ${"$"}accountId) {
                id
                returnAmount
                originalAmount
                interestRate
                dueDate
                startDate
                currency
                cancellationDirectives {
                    cantCancelAfter
                    cantCancelBefore
                    canCancelNow
                }
            }
        }
        """.trimIndent()
}
