/*
 * GraphQL query listing the id and insurance type of each purchased insurance.
 */
package com.zalrilio.android.insurances.detail.data.service.query

val listQuery = """
query q {
    insurances {
        purchasedInsurances {
          id
          insuranceType
        }
    }
}
""".trimIndent()
