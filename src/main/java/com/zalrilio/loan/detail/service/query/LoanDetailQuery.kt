/*
 * Builds the GraphQL document that takes a required ID and selects a loan using the shared
 * loanQuery fields.
 */
package com.zalrilio.loan.detail.service.query

import com.zalrilio.loan.commons.query.loanQuery

val query = """
    query q(${'$'}id:ID!) {
        loan(id:${'$'}id) {
            $loanQuery
        }
    }
""".trimIndent()
