/*
 * Offers two contact lookups. One is a paged flow of an account's contacts built by
 * ContactPagingProvider. The other is a single suspend lookup by cuitCuil and currency through
 * ContactsRepository.
 */
package com.zalrilio.android.contacts.domain

import com.zalrilio.android.contacts.provider.ContactPagingProvider
import com.zalrilio.android.contacts.repositories.ContactsRepository
import com.zalrilio.android.core.models.user.CoreCurrency

class GetContactsUseCase(
    private val contactsRepository: ContactsRepository,
    private val contactPagingProvider: ContactPagingProvider,
) {

    operator fun invoke(accountId: String) = contactPagingProvider.createPagingFlow(accountId)

    suspend fun getContactByCuit(cuitCuil: String, currency: CoreCurrency) = contactsRepository.getContactByCuit(cuitCuil, currency)
}
