/*
 * Holds two GraphQL mutation texts for setBusinessInformation, each taking one
 * businessRegisterInput variable and differing only in whether avatar is selected.
 */
package com.zalrilio.android.pymes_onboarding.confirm.domain.service.query

/**
 * ${'$'} puts a literal dollar sign into the raw string for the GraphQL variable name.
 */
internal val queryWithAvatar = """
    mutation m(${'$'}businessRegisterInput: businessRegisterInput!) {
        setBusinessInformation(businessRegisterInput: ${'$'}businessRegisterInput) {
            id
            avatar
            displayName
            status
        }
    }
""".trimIndent()

internal val queryWithoutAvatar = """
    mutation m(${'$'}businessRegisterInput: businessRegisterInput!) {
        setBusinessInformation(businessRegisterInput: ${'$'}businessRegisterInput) {
            id
            displayName
            status
        }
    }
""".trimIndent()
