/*
 * GraphQL changePIN mutation, where ${'$'} inserts a literal dollar sign before each variable.
 */
package com.zalrilio.android.login.data

val query = """
    mutation M (${'$'}currentPIN: ExistingPIN!, ${'$'}newPIN: PIN!) {
        changePIN(currentPIN: ${'$'}currentPIN, newPIN: ${'$'}newPIN)
    }
""".trimIndent()
