/*
 * Gives the contacts code one entry point to ContactsApi, and most methods simply forward their
 * call. Three methods add their own steps: editing chooses between an avatar upload and a plain
 * edit, a CUIT lookup first resolves the account id from a currency, and suggested contacts are
 * saved to ShortcutContactRepository.
 */
package com.zalrilio.android.contacts.repositories

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactPage
import com.zalrilio.android.contacts.services.api.ContactsApi
import com.zalrilio.android.contacts.services.queries.AddContactQuery
import com.zalrilio.android.contacts.services.queries.EditContactQuery
import com.zalrilio.android.contacts.services.queries.RemoveContactAccountQuery
import com.zalrilio.android.contacts.shortcut.data.ShortcutContactRepository
import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.onSuccess
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.user.CoreCurrency

class ContactsRepository constructor(
    private val contactsApi: ContactsApi,
    private val repository: ShortcutContactRepository,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase
) {

    suspend fun addContact(addContactQuery: AddContactQuery) =
        contactsApi.addContact(addContactQuery)

    suspend fun editContact(accountId: String, query: EditContactQuery): Result<Contact> {
        val contactMutation = query.buildMutation()
        // The avatar endpoint is used only when the query has an attachment and a non-null avatar
        // URI; it gets no account id, while a plain edit does.
        return if (query.hasAttachment && query.avatarUri != null) {
            contactsApi.editContactAvatar(contactMutation, query.avatarUri)
        } else {
            contactsApi.editContact(accountId, contactMutation)
        }
    }

    suspend fun getContactByCuit(cuitCuil: String, currency: CoreCurrency): Result<Contact> {
        // If no account id can be resolved for the currency, that error is returned as is and no
        // contact request is made.
        return when (val result = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(currency)) {
            is Result.Success -> contactsApi.getSingleContact(cuitCuil, result.data)
            is Result.Error -> result
        }
    }

    suspend fun getContacts(accountId: String) =
        contactsApi.getOwnAccountContacts(accountId = accountId)

    /**
     * cursor is the offset that ContactDataSource reads from its paging key, 0 on the first page.
     */
    suspend fun getContactPage(accountId: String, cursor: Int, query: String): Result<ContactPage> {
        return contactsApi.getContacts(accountId, cursor, query)
    }

    suspend fun getSuggestedContacts(accountId: String) =
        contactsApi.getSuggestedContacts(accountId).onSuccess {
            repository.saveSuggestedContacts(it.filter(Contact::hasAccounts))
        }

    suspend fun removeContact(accountId: String, query: RemoveContactAccountQuery):
        Result<NullModel> =
        contactsApi.removeContact(accountId, query)
}
