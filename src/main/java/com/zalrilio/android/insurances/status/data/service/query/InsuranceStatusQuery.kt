/*
 * Holds the GraphQL query texts, whose field paths must match what the two status decoders read
 * from the response.
 */
package com.zalrilio.android.insurances.status.data.service.query

val productInformationQuery = """query q {
    insurances {
        status {
            productInformation {
                faqId
                ssnCertificateUrl
            }
        }
    }
}""".trimIndent()

/**
 * Asks only for the flag, so its response carries no product information.
 */
val featureEnabledQuery = """query q {
    insurances {
        status {
            featureEnabled
        }
    }
}""".trimIndent()
