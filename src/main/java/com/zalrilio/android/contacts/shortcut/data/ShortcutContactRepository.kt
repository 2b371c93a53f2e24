/*
 * Saves suggested contacts and reads back the last saved list, which may be null.
 */
package com.zalrilio.android.contacts.shortcut.data

import com.zalrilio.android.contacts.models.Contact

interface ShortcutContactRepository {
    suspend fun saveSuggestedContacts(suggested: List<Contact>)

    suspend fun getLastSuggestedContacts(): List<Contact>?
}
