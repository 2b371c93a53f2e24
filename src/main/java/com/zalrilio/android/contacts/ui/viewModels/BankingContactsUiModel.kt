/*
 * Bundles a loading flag, the contact's own accounts and a list of server errors into one UI
 * model, each wrapped in a nullable Event.
 */
package com.zalrilio.android.contacts.ui.viewModels

import com.zalrilio.android.contacts.models.ContactOwnAccounts
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class BankingContactsUiModel(
    val showLoading: Event<Boolean?>,
    val showContactOwnAccounts: Event<ContactOwnAccounts?>,
    val showError: Event<List<ServerError?>?>,
) {
    companion object {
        @JvmField
        val SIZE_FLAGS: Int = Event.SIZE or (Event.SIZE or Event.SIZE)
    }
}
