/*
 * Fetches an account's contact from the repository and wraps it as ContactOwnAccounts. A
 * Result.Error is returned as is.
 */
package com.zalrilio.android.contacts.domain

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactOwnAccounts
import com.zalrilio.android.contacts.repositories.ContactsRepository
import com.zalrilio.android.core.data.Result

class GetContactOwnAccountsUseCase(private val contactsRepository: ContactsRepository) {

    suspend operator fun invoke(accountId: String): Result<ContactOwnAccounts> {
        return when (val result = contactsRepository.getContacts(accountId)) {
            is Result.Success -> {
								// The cast relies on getContacts returning a Contact in
								// result.data whenever the call succeeds.
								Result.Success(ContactOwnAccounts(result.data as Contact))
						}
            is Result.Error -> result
        }
    }

}
