/*
 * Holds the GraphQL mutation that calls enrollInsurance with an insurance id and terms version and
 * selects id, title, subtitle and description.
 */
package com.zalrilio.android.insurances.congrats.data.service.query

import org.intellij.lang.annotations.Language

@Language("GraphQL")
val query =
    """mutation m (${'$'}insuranceId: String!, ${'$'}termsVersion: String!) {
    insurances {
        enrollInsurance(insuranceId: ${'$'}insuranceId, termsVersion: ${'$'}termsVersion) {
           id
           title
           subtitle
           description
        }
    }
}""".trimMargin()
