/*
 * Holds the GraphQL texts sent by the statement API; both select the same four fields, so one
 * model type decodes either reply.
 */
package com.zalrilio.android.summary.savingsaccount.api.queries

/**
 * ${'$'} puts a literal dollar sign into the raw string for each GraphQL variable.
 */
internal val userStatementMutation = """mutation m(${'$'}requireEmail: Boolean!, ${'$'}allowEmailResend: Boolean!, ${'$'}startDate: Date!, ${'$'}endDate: Date!) {
    userStatement(
    requireEmail: ${'$'}requireEmail,
     allowEmailResend: ${'$'}allowEmailResend,
      startDate: ${'$'}startDate,
       endDate: ${'$'}endDate
       ) 
       {
        finished
        statementBase64
        statementName
        taskId
    }
}"""

internal val userStatementTaskStatusQuery =
    """    query q (${'$'}taskId: UUID!) {
        userStatementTaskStatus(taskId: ${'$'}taskId) {
            finished
            statementBase64
            statementName
            taskId
        }
}"""
