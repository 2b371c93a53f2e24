/*
 * Defines the cancelLoan mutation with the shared loanQuery fields; ${'$'} emits a literal dollar,
 * not a Kotlin template.
 */
package com.zalrilio.loan.cancellation.service

import com.zalrilio.loan.commons.query.loanQuery

val query = """
    mutation m (${'$'}id: ID!) {
        cancelLoan(id: ${'$'}id) {
            $loanQuery
        }
    }
""".trimIndent()
