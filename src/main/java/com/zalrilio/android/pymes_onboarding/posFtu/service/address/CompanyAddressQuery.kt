/*
 * Holds the GraphQL text that asks for the business address fields and exposes it to the module
 * through getQuery.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.service.address

private const val query = """query q {
    business {
        address {
            apartment zipCode locality number floor provinceLabel comments province street latitude longitude
            placeId
        }
    }
}"""

internal fun getQuery(): String = query
