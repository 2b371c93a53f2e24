package com.zalrilio.android.contacts.services.queries

/**
 * Contact fields selected by the list queries, the same ones the single contact query asks for.
 */
object AbstractContact {
    const val gqlFields = """totalSent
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
        }"""
}
