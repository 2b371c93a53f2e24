/*
 * Reads the stored suggestions and caps them for display.
 */
package com.zalrilio.android.contacts.shortcut.domain

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.shortcut.data.ShortcutContactRepository

class GetLastSuggestedContactUseCaseDefault(private val repository: ShortcutContactRepository) :
    GetLastSuggestedContactUseCase {
    override suspend fun getLastSuggestedContact(): List<Contact>? {
        val suggestedContacts = repository.getLastSuggestedContacts()
        // Keeps at most four contacts and maps both a missing and an empty list to null; six
        // stored contacts return the first four.
        return suggestedContacts?.take(maxSuggestedContacts)?.takeIf { it.isNotEmpty() }
    }

    companion object {
        private const val maxSuggestedContacts = 4
    }
}
