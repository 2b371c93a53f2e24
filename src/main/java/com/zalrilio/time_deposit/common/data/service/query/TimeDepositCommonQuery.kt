/*
 * Holds the GraphQL query texts that TimeDepositCommonApi posts for the bank date and the UVA
 * rate.
 */
package com.zalrilio.time_deposit.common.data.service.query

internal val bankDateQuery = """
        query q { 
            bankDate
        }
    """.trimIndent()

internal val uvaRateQuery = """
        query q {
          uvaRate { 
              rate
              sourceCurrency
              targetCurrency
          }
        }
    """.trimIndent()
