package com.zalrilio.android.insurances.home.data.service.query

// language=graphql
val purchasedInsurancesQuery: String = """
query q {
    insurances {
        purchasedInsurances {
          id
          title
          imagesBaseUrl
          insuranceType
        }
    }
}
""".trimIndent()
