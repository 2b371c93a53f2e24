package com.zalrilio.android.insurances.home.data.service.query

// language=graphql
val availableInsurancesQuery: String = """
query q {
    insurances {
        availableInsurancesNotPurchased {
          id
          titleSummary
          descriptionSummary
          imagesBaseUrl
          pricingDescription
          insuranceType
        }
    }
}
""".trimIndent()
