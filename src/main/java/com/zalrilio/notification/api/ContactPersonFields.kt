package com.zalrilio.notification.api

/**
 * Fields of the contact account a transfer request comes from, as ContactAccount reads them.
 */
internal object ContactPersonFields {
    val baseFields = """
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
    """.trimIndent()
}
