/*
 * GraphQL mutation taking a required code; ${'$'} puts a literal dollar sign into the raw string.
 */
package com.zalrilio.android.my_account.data.api

val changeEmailQuery =
    """mutation m(${'$'}code: String!) {
    confirmEmailAddress(code: ${'$'}code) {
        emailAddress
    }
}"""
