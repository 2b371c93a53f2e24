/*
 * Contract for fetching the last suggested contacts, possibly null.
 */
package com.zalrilio.android.contacts.shortcut.domain

import com.zalrilio.android.contacts.models.Contact

interface GetLastSuggestedContactUseCase {
    suspend fun getLastSuggestedContact(): List<Contact>?
}
