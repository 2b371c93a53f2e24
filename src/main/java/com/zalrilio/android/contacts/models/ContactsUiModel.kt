/*
 * Bundles every signal for the contacts screen into one immutable value: loading flags, warnings,
 * empty state, suggested contacts, own accounts, paged contact and search results, setup and reset
 * triggers, and errors. Each field is wrapped in Event, and each wrapped type is nullable, so any
 * single signal can be left without a value.
 */
package com.zalrilio.android.contacts.models

import androidx.paging.PagingData
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class ContactsUiModel(
    val showLoadingSuggestedContacts: Event<Boolean?>,
    val showLoadingContactOwnAccounts: Event<Boolean?>,
    val showLoadingContacts: Event<Boolean?>,
    val showWarnings: Event<List<WarningModel>?>,
    val showEmptyState: Event<Boolean?>,
    val showSuggestedContacts: Event<List<SuggestedContact>?>,
    val showContactOwnAccounts: Event<ContactOwnAccounts?>,
    val showContacts: Event<PagingData<ContactModel>?>,
    val showSearchedContacts: Event<PagingData<ContactModel>?>,
    val showUpdatedAllContacts: Event<NullModel?>,
    val setUpAllContacts: Event<NullModel?>,
    val setUpContacts: Event<NullModel?>,
    val setUpSearchedContacts: Event<NullModel?>,
    val resetAllContacts: Event<NullModel?>,
    val showError: Event<List<ServerError>?>,
)
