/*
 * Sealed set of row types for a search result list: contact, store and transaction rows each wrap
 * one domain object. A header row carries a title, a see-more flag and a SearchTypeItem, so a when
 * over these rows can be exhaustive.
 */
package com.zalrilio.android.search.domain.model

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.transactions.data.dto.Store
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

sealed class SearchResultItem {
    data class ContactSearchItem(val contact: Contact) : SearchResultItem()
    data class StoreSearchItem(val store: Store) : SearchResultItem()
    data class TransactionSearchItem(val transactionModel: TransactionModel) : SearchResultItem()
    data class HeaderSearchItem(
        val title: String,
        val showSeeMore: Boolean,
        val type: SearchTypeItem
    ) : SearchResultItem()
}
