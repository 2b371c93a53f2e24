/*
 * Builds the GraphQL text for pull-transfer consents: a consent token for one wallet, the list of
 * consents, and revoking one consent by id.
 */
package com.zalrilio.android.linkaccounts.domain.service.query

/**
 * ${'$'} puts a literal dollar sign in the string, so the GraphQL variable reaches the server
 * instead of being read as a Kotlin template.
 */
fun getConsentTokenQuery() = """
query q(${'$'}walletId: String!){
  pullTransfer{
    consentToken(walletId: ${'$'}walletId)
  }
}
""".trimIndent()

fun getConsentListQuery() = """
query q{
  pullTransfer{
    consentList{
      id
      walletId
      walletIcon
      walletName
      status
      createdAt
    }
  }
}
""".trimIndent()

fun getRevokeConsentMutation() = """
mutation m(${'$'}consentId:String!){
    pullTransfer{
        revokeConsent(consentId:${'$'}consentId)
    }
}
""".trimIndent()
