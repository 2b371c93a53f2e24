package com.zalrilio.android.contacts.provider

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalrilio.android.contacts.models.ContactModel
import com.zalrilio.android.contacts.repositories.ContactDataSource
import kotlinx.coroutines.flow.Flow

class ContactPagingProvider(private val contactDataSource: ContactDataSource) {

    companion object

    fun createPagingFlow(accountId: String, query: String = ""): Flow<PagingData<ContactModel>> {
        // Loads pages of five contacts with no placeholders. Each call of the factory returns the
        // same data source with its filter reset.
        return Pager(PagingConfig(pageSize = 5, enablePlaceholders = false)) {
            contactDataSource.apply {
                setFilter(accountId, query)
            }
        }.flow
    }
}
