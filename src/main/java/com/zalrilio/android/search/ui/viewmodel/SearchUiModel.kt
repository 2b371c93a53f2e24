/*
 * Holds one UI state snapshot for the search screen, where each property is a separate instruction
 * for the view. Most properties are nullable, so a snapshot can carry only the instructions it
 * needs. Four payloads (filters, transactions with parameters, popular stores and the all-search
 * result) are wrapped in Event, and their contents may themselves be null.
 */
package com.zalrilio.android.search.ui.viewmodel

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.search.domain.model.SearchAllResultModel
import com.zalrilio.android.search.domain.model.SearchFilterModel
import com.zalrilio.android.transactions.data.dto.Store
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters

data class SearchUiModel(
    val showSkeleton: NullModel?,
    val showHolder: NullModel?,
    val showFilters: Event<TransactionsParameters?>,
    val showTransactionsWithParams: Event<TransactionsParameters?>,
    val updateCriteria: TransactionsParameters?,
    val showError: List<ServerError>?,
    val showPopularStores: Event<List<Store>?>,
    val showEmptyState: NullModel?,
    val showFrequentContacts: List<Contact>?,
    val showTopFilters: List<SearchFilterModel>?,
    val hideTopFilters: NullModel?,
    val showInitialState: NullModel?,
    val showAllSearch: Event<SearchAllResultModel?>
)
