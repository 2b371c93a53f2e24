/*
 * Holds the GraphQL text of the confirm and cancel mutations; ${'$'} puts a literal dollar sign
 * into the raw strings.
 */
package com.zalrilio.loan.confirm.service.query

private val confirmQuery = """
mutation m (${'$'}loanId: ID!) {
    creditLoan(loanId: ${'$'}loanId) {
        amount
    }
}
""".trimIndent()

private val cancelQuery = """
mutation m (${'$'}id: ID!) {
    cancelCreditLoan(id: ${'$'}id)
}""".trimIndent()

fun getConfirmQuery() = confirmQuery

fun getCancelQuery() = cancelQuery
