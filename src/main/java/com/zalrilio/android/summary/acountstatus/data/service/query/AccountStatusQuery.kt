/*
 * Holds the GraphQL text for reading yearly periods of monthly summaries and for requesting a
 * summary email, exposed only through internal getters.
 */
package com.zalrilio.android.summary.acountstatus.data.service.query

private val accountStatusQuery = """
        query q {
    investments_accountSummaries {
       	periods {
          year
          summaries {
            month
            id
          }
        }
      }
    }
""".trimIndent()

/**
 * ${'$'} inserts a literal dollar sign, because raw strings have no escape sequences.
 */
private val sendAccountSummaryEmailMutation = """
mutation (${'$'}summaryId: String!) {
    investments_sendAccountSummaryEmail(summaryId: ${'$'}summaryId)
}
""".trimIndent()

internal fun getAccountStatusQuery() = accountStatusQuery

internal fun getSendAccountSummaryEmailMutation() = sendAccountSummaryEmailMutation
