/*
 * Returns the repository's suggested contacts for an account in one suspend call, with no paging
 * or mapping.
 */
package com.zalrilio.android.contacts.domain

import com.zalrilio.android.contacts.repositories.ContactsRepository

class GetSuggestedContactsUseCase(private val contactsRepository: ContactsRepository) {

    suspend operator fun invoke(accountId: String) = contactsRepository.getSuggestedContacts(accountId)
}
