/*
 * Holds the GraphQL text for the broker sign-up mutation and the terms query, where ${'$'} emits a
 * literal dollar sign inside each raw string.
 */
package com.zalrilio.android.fci.signup.data.service.query

val signupMutation = """
    mutation M(${'$'}brokerId: ID!) {
        mutualFundSignup(brokerId:${'$'}brokerId)
    }
""".trimIndent()

val termsQuery = """
    query q(${'$'}broker: ID!) {
        mutualFundsTermsAndConditions(broker:${'$'}broker)
    }
""".trimIndent()
