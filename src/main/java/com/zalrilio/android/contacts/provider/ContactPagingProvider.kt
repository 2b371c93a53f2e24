package com.zalrilio.android.contacts.provider

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalrilio.android.contacts.models.ContactModel
import com.zalrilio.android.contacts.repositories.ContactDataSource
import com.zalrilio.android.contacts.repositories.ContactsRepository
import kotlinx.coroutines.flow.Flow

class ContactPagingProvider(private val contactsRepository: ContactsRepository) {

    companion object

    fun createPagingFlow(accountId: String, query: String = ""): Flow<PagingData<ContactModel>> {
        // Loads pages of five contacts with no placeholders. Each call of the factory returns a
        // new data source with this call's filter.
        return Pager(PagingConfig(pageSize = 5, enablePlaceholders = false)) {
            ContactDataSource(contactsRepository).apply {
                setFilter(accountId, query)
            }
        }.flow
    }
}
