/*
 * Holds the GraphQL documents of the precancellable flow: one query for the uvaRate and the
 * information texts, and two mutations for simulating and confirming a cancellation.
 */
package com.zalrilio.time_deposit.precancellable.data.service.query

import androidx.annotation.VisibleForTesting

@VisibleForTesting
val precancellableQuery = """
    query q {
      uvaRate { 
          rate
          sourceCurrency
          targetCurrency
      }
      timeDepositInformationTexts {
          legal 
          cancel
      }
    }
""".trimIndent()

/**
 * Each ${'$'} is a literal dollar sign, so Kotlin does not treat the GraphQL variable markers as
 * string templates.
 */
@VisibleForTesting
val simulateCancelMutation = """
    mutation m(${'$'}timeDepositId:ID!, ${'$'}accountId:ID!) {
        timeDepositSimulateCancel(timeDepositId: ${'$'}timeDepositId, accountId: ${'$'}accountId) {
            id
            interestRate
            returnAmount
            startDate
            endDate
        }
    }
""".trimIndent()

/**
 * Needs all three IDs and asks only for id back; TimeDepositConfirmCancelDecoder reads that result
 * under the timeDepositConfirmCancel key.
 */
@VisibleForTesting
val confirmCancelMutation = """
    mutation m(${'$'}timeDepositId:ID!, ${'$'}accountId:ID!, ${'$'}simulationId:ID!) {
        timeDepositConfirmCancel(
            timeDepositId: ${'$'}timeDepositId, accountId: ${'$'}accountId, simulationId: ${'$'}simulationId) {
                id
        }
    }
""".trimIndent()
