/*
 * Holds the GraphQL query texts for contact lookups. The three list-style queries share
 * AbstractContact.gqlFields as their selection, while contactQuery spells out its fields.
 */
package com.zalrilio.android.contacts.services.queries

/**
 * ${'$'} yields a literal dollar sign because raw strings have no escapes, and trimIndent strips
 * the common leading indentation.
 */
val mostFrequentsQuery = """
query q(${'$'}accountId: ID!) {
    contactsMostFrequents(accountId: ${'$'}accountId) {
        ${AbstractContact.gqlFields}
    }
}
""".trimIndent()

val ownAccountsQuery = """
query q(${'$'}accountId: ID!) {
    contactsOwnAccounts(accountId: ${'$'}accountId) {
        ${AbstractContact.gqlFields}
    }
}
""".trimIndent()

/**
 * cursor and query are optional, and the returned cursor sits beside results for fetching the next
 * page.
 */
val contactsListQuery = """
query q(${'$'}accountId: ID!, ${'$'}cursor: NonNegativeInteger, ${'$'}query: String) {
    contactsList(accountId: ${'$'}accountId, cursor: ${'$'}cursor, query: ${'$'}query) {
        cursor
        results {
            ${AbstractContact.gqlFields}
        }
    }
}
""".trimIndent()

/**
 * accountId is declared as a nullable ID here, unlike the ID! in the other queries.
 */
val contactQuery = """
query q(${'$'}accountId: ID, ${'$'}cuitCuil: CuitCuil!) {
    contact(accountId: ${'$'}accountId, cuitCuil: ${'$'}cuitCuil) {
        totalSent
        totalReceived
        isSuggested
        displayName
        avatar
        cuitCuil
        accounts {
          cbuOrAlias
          cbu
          alias
          isSameBank
          isNew
          lastInteractedDate
          bankName
          bankImage
          persons {
            cuitCuil
            displayName
            avatar
          }
        }
    }
}
""".trimIndent()
