/*
 * Builds GraphQL query strings by splicing shared fragments in through Kotlin string templates,
 * and trimIndent strips the common leading indentation.
 */
package com.zalrilio.time_deposit.simulation.data.service.querys

// GraphQL queries used in the Time Deposit Simulation module.

internal val timeDepositOptionsQuery = """query q {
    $timeDepositCalendarFragment
}
""".trimIndent()

internal val userPlansQuery = """
    query{
        userPlans{
            plans{
                $timeDepositCalendarFragment
            }
        }
    }
""".trimIndent()

/**
 * Each ${'$'} puts a literal dollar sign in the text, so GraphQL sees the variables from, to and
 * includeWeekends, which the caller must supply.
 */
internal val holidaysQuery: String = """
    query q(${'$'}from: Date, ${'$'}to: Date, ${'$'}includeWeekends: Boolean) {
            holidays(from: ${'$'}from, to: ${'$'}to, includeWeekends: ${'$'}includeWeekends)
    }
""".trimIndent()

internal val timeDepositInformationTextsQuery = """
query q {
  $timeDepositInformationTextsFragment
}
""".trimIndent()
