/*
 * Holds two navigation requests, each an Event wrapping a possibly null contact, read once by
 * observers.
 */
package com.zalrilio.android.home.behaviour.suggested_snackbar

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.util.event.Event

data class SuggestedContactsUiModel(
    val showAccountSelectionSheet: Event<Contact?>,
    val showEnterAmount: Event<Contact?>
)
