/*
 * Holds one snapshot of the contact detail screen state: a loading flag plus optional results,
 * each wrapped in Event. The defaults give an idle state with no loading and every result null.
 */
package com.zalrilio.android.contacts.ui.viewModels

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class TransferContactDetailUiModel(
    val showLoading: Boolean = false,
    val showError: Event<List<ServerError>>? = null,
    val showSuccessRemoveAccount: Event<ContactAccount>? = null,
    val showSuccessRemoveContact: Event<NullModel>? = null,
    val showSuccessEditContact: Event<Contact>? = null,
    val showInitialData: Event<ContactInitialDataModel>? = null
)
