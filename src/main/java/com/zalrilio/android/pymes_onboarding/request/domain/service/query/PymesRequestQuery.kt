/*
 * Holds fixed GraphQL texts: a query that reads the business's status and id, and a mutation that
 * restarts the business onboarding.
 */
package com.zalrilio.android.pymes_onboarding.request.domain.service.query

private val statusQueryText = """
    query {
        business {
            status
            id
        }
    }
""".trimIndent()

fun statusQuery() = statusQueryText

private val restartOnboardingMutationText = """
    mutation m {
        restartBusinessOnboard
    }
""".trimIndent()

fun restartOnboardingMutation() = restartOnboardingMutationText
