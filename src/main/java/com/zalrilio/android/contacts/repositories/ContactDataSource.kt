/*
 * Loads contacts for one account and search query from ContactsRepository, page by page, as
 * ContactModel items for the Paging library. setFilter must be called before the first load, and
 * each page's server cursor becomes the key for the next load.
 */
package com.zalrilio.android.contacts.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactModel
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError

class ContactDataSource(private val contactsRepository: ContactsRepository) : PagingSource<String, ContactModel>() {

    companion object {
        // Shared counter giving every loaded contact its own model id
        private var nextModelId = 0
    }

    /**
     * Set only through setFilter; because these are lateinit, a load before that throws.
     */
    private lateinit var accountId: String
    private lateinit var query: String

    private fun List<Contact>.toContactModels(): List<ContactModel> {
        return map { contact ->
            ContactModel(nextModelId++, contact)
        }
    }

    /**
     * prevKey is always null here, so a refresh restarts from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, ContactModel>): String? {
        return null
    }

    fun setFilter(accountId: String, query: String) {
        this.accountId = accountId
        this.query = query
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ContactModel> {
        // The key is the server cursor as a string; the first load has no key and starts at offset
        // 0, so a returned cursor of 5 becomes key "5" and then offset 5.
        val offset = params.key?.toInt() ?: 0
        return when (val result = contactsRepository.getContactPage(accountId, offset, query)) {
            is Result.Success -> {
                // With no previous key, paging only moves forward; a null cursor gives a null next
                // key, which ends the list.
                LoadResult.Page(
                    result.data.getResults().toContactModels(),
                    null,
                    result.data.getCursor()?.toString()
                )
            }
            is Result.Error -> LoadResult.Error(ContactPageException(result.errors))
        }
    }

    class ContactPageException(private val serverError: List<ServerError>) : Exception()
}
