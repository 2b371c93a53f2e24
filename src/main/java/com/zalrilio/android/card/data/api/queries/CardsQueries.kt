/*
 * Holds GraphQL documents as top-level strings, which CardsApi pairs with decoders. The raw
 * strings write ${'$'} to emit a literal dollar sign for GraphQL variables, while the last two use
 * \$ inside ordinary strings. The documents that return a card splice in cardFieldsFragment, and
 * that fragment carries the closing brace of the field it is placed under.
 */
package com.zalrilio.android.card.data.api.queries

val reportReasonsQuery = """
query q {
  debitCardReportReasons {
    id
    description
  }
}
""".trimIndent()

/**
 * Top-level properties in a file are initialized in declaration order, so this must stay above
 * every document that interpolates it. It opens no brace of its own but ends with one, which
 * closes the field it is spliced into; that is why those documents close one brace fewer. Each
 * limits block inlines six newline-joined names that start at column zero, so trimIndent strips no
 * indentation here, which GraphQL ignores anyway.
 */
private val cardFieldsFragment = """
    appointment {
        userID
        id
        status
        cardID
        creationTime
        eta
        historyStatusDetail {
          description
          label
        }
        statusDetail {
          description
          label
        }
        __typename
        ... on AddressTransactionType {
          address {
            apartment zipCode locality number floor provinceLabel comments province street latitude longitude
          }
        }
        ... on BranchTransactionType {
          branchID
        }
      }
      last4
      cvv
      expirationMonth
      distributor
      expirationYear
      holderName
      id
      number
      plasticStatus
      internationalDefaultAccount {
        id
      }
      limits {
        ${"atm_ars\natm_usd\nonline_ars\nonline_usd\npos_ars\npos_usd"}
      }
      maxLimits {
        ${"atm_ars\natm_usd\nonline_ars\nonline_usd\npos_ars\npos_usd"}
      }
      type
      status
    }
""".trimIndent()

/**
 * The fragment's final brace closes debitCards, and the two braces below it close user and then
 * the query.
 */
val debitCardsQuery = """
query q {
  user {
    debitCards {
    $cardFieldsFragment
  }
}
""".trimIndent()

private val debitCardLimitsQuery = """
query q {
    user {
        debitCards {
            type
            limits {
                ${"atm_ars\natm_usd\nonline_ars\nonline_usd\npos_ars\npos_usd"}
            }
        }
    }
}
""".trimIndent()

/**
 * The mutation field has no selection set, so the response holds only its scalar value, which
 * CardsApi types as NullModel.
 */
val deleteCardCvvMutation = """
mutation M(${'$'}cardId: Int!){
  deleteDebitCardCVV(cardId: ${'$'}cardId)
}""".trimIndent()

/**
 * Selects the same eleven address fields as the appointment address in cardFieldsFragment.
 */
val mainAddressQuery = """query q {
  user {
    person {
      mainAddress {
        apartment zipCode locality number floor provinceLabel comments province street latitude longitude
      }
    }
  }
}""".trimIndent()

/**
 * Like the other card mutations, this one opens the activateDebitCard selection but leaves
 * cardFieldsFragment to close it; the last brace closes the mutation.
 */
val activateDebitCardMutation = """
mutation m (${'$'}cardId: Int!, ${'$'}last4: String!){
    activateDebitCard(cardId: ${'$'}cardId, last4: ${'$'}last4){
        $cardFieldsFragment
}
""".trimIndent()

val clearPinMutation = """
mutation M(${'$'}cardId: Int!){
    clearDebitCardPIN(cardId: ${'$'}cardId) {
        $cardFieldsFragment
}
""".trimIndent()

val pauseCardMutation = """
mutation M(${'$'}cardId: Int!){
    pauseDebitCard(cardId: ${'$'}cardId) {
        $cardFieldsFragment
}
""".trimIndent()

val reportCardMutation = """mutation m (${'$'}cardId: Int!, ${'$'}reason: DebitCardReportReason!){
    reportDebitCard(cardId: ${'$'}cardId, reason: ${'$'}reason)
}""".trimIndent()

/**
 * branchID, address and color are nullable variables while taskId is required; only the
 * appointment id, the finished flag and taskId come back.
 */
val requestPlasticMutation = """
mutation M(${'$'}taskId: UUID!, ${'$'}branchID: String, ${'$'}address: AddressInput, ${'$'}color: DebitCardPlasticColor){
    requestDebitCardPlastic (taskId: ${'$'}taskId, branchID: ${'$'}branchID, address: ${'$'}address, color: ${'$'}color) {
        appointment {
            id
        }
        finished
        taskId
    }
}""".trimIndent()

val resumeCardMutation = """
mutation M (${'$'}cardId: Int!){
    resumeDebitCard(cardId: ${'$'}cardId){
        $cardFieldsFragment
}
""".trimIndent()

val setLimitsMutation = """
mutation M(${'$'}limits: DebitCardLimitsInput!, ${'$'}cardId: Int!){
    setDebitCardLimits(limits:${'$'}limits, cardId: ${'$'}cardId) {
        $cardFieldsFragment
}
""".trimIndent()

/**
 * A shorthand query with no operation keyword or name; it reads internationalDefaultAccount on
 * each debit card.
 */
val internationalDefaultAccountQuery = """{
  user {
    debitCards {
      internationalDefaultAccount {
        id
      }
    }
  }
}""".trimIndent()

val accountsQuery = """{
  user {
    accounts {
      id
      balance
      currency
      avatar {
        id
        url
      }
      cbu
      alias
    }
  }
}""".trimIndent()

/**
 * Ordinary strings need \$ to emit a literal dollar sign, and \n supplies the line breaks that a
 * raw string would hold.
 */
val setInternationalDefaultAccountMutation =
    "mutation m (\$accountId: ID!) {\n    setDebitCardInternationalDefaultAccount(accountId: \$accountId)\n}"

/**
 * wallet is typed WalletType and is nullable here, though CardsApi always passes GOOGLE_PAY.
 */
val cardIssuingQuery =
    "query q(\$cardId: Int!, \$wallet: WalletType) {\n  issuing(cardId: \$cardId, wallet: \$wallet) {\n    payload\n    jwt\n  }\n}"
