/*
 * GraphQL request texts for the support hash query and the coming-of-age mutation.
 */
package com.zalrilio.android.services

internal val customerSupportHashQuery = """
    query q {
        customerSupportHash {
            androidUserHash
        }
    }
""".trimIndent()

/**
 * Each $${"x"} renders as $x, which gives GraphQL variables inside a raw string.
 */
internal val comingOfAgeMutationQuery = """
    mutation m($${"isPep"}: Boolean!, $${"isReportingParty"}: Boolean!) {
        comingOfAgeMutation(isPep: $${"isPep"}, isReportingParty: $${"isReportingParty"})
    }
""".trimIndent()
