package com.zalrilio.android.brusplit.models

import com.zalrilio.android.contacts.models.Contact

/**
 * Mutable flags take part in equals and hashCode, like contact.
 */
data class ContactUiModel(
    val contact: Contact,
    var isPainted: Boolean = false,
    var isAdded: Boolean = false,
)
