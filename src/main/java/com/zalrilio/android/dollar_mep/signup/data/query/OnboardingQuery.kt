/*
 * GraphQL documents for signup: one query reads both terms sets with version and url, and one
 * query reads an account's id and status fields by id.
 */
package com.zalrilio.android.dollar_mep.signup.data.query

val termsQuery = """
query q {
  mepUSD {
    termsAndConditions {
      zalrilioTerms {
        version
        url
      }
      alycStocksTerms {
        version
        url
      }
    }
  }
}
""".trimIndent()

/**
 * Creates an account from the accepted terms version; ${'$'} puts a literal dollar sign in the raw
 * string so GraphQL gets a variable, not Kotlin interpolation.
 */
val createAccountMutation = """
mutation m(${'$'}termsVersionAccepted: String!) {
  mepUSD {
    createAccount(termsVersionAccepted: ${'$'}termsVersionAccepted) {
      account {
        id
        status
        subStatus
        statusDescription
      }  
    }
  }
}
""".trimIndent()

val accountStatusQuery = """
query q(${'$'}id: ID!) {
  mepUSD {
    accountStatus(id: ${'$'}id) {
      account {
        id
        status
        subStatus
        statusDescription
      }
    }
  }
}
""".trimIndent()
