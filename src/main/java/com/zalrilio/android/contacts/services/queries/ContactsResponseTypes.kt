/*
 * Each friendlyName matches a root field name used by this package's queries and mutations, such
 * as contactsList for CONTACTS.
 */
package com.zalrilio.android.contacts.services.queries

import com.zalrilio.android.core.services.decoder.ResponseType

enum class ContactsResponseTypes(override val friendlyName: String) : ResponseType {
    CONTACT("contact"),
    ADD_CONTACT("addContact"),
    CONTACTS_MOST_FREQUENTS("contactsMostFrequents"),
    CONTACTS_OWN_ACCOUNTS("contactsOwnAccounts"),
    CONTACTS("contactsList")
}
