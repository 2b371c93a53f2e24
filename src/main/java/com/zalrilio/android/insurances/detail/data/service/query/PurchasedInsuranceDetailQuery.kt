/*
 * GraphQL query for one purchased insurance by id. The ${"$"} form writes a literal dollar sign,
 * because a bare $ starts a Kotlin string template.
 */
package com.zalrilio.android.insurances.detail.data.service.query

val detailQuery = """
query q(${"$"}id: String!) {
    insurances {
        purchasedInsurance(id: ${"$"}id) {
          id
          title
          subtitle
          imagesBaseUrl
          subtitleIconUrl
          statusDescription
          claimStatus
          certificateStatus
          certificateNumber
          policyFileURL
          insurerPhoneNumber
          insurerWhatsApp
          insuranceType
          insuranceCoverages {
             title
             description
          }
        }
    }
}
""".trimIndent()
