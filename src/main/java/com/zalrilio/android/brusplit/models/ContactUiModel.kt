/*
 * Wraps a Contact with two mutable UI flags and adds extension properties that map Contact getters
 * to shared names.
 */
package com.zalrilio.android.brusplit.models

import com.zalrilio.android.contacts.models.Contact

data class ContactUiModel(
    val contact: Contact,
    var painted: Boolean = false,
    var added: Boolean = false,
)

/**
 * id, userId and alternativeId all return the same getCuitCuil value.
 */
val Contact.id: String get() = getCuitCuil()

val Contact.userId: String get() = getCuitCuil()

val Contact.alternativeId: String get() = getCuitCuil()

val Contact.name: String get() = getDisplayName()

val Contact.avatarUrl: String? get() = getAvatar()
