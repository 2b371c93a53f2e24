/*
 * Models contact screen state as either a loaded contact, which may be null, a list of server
 * errors, or loading.
 */
package com.zalrilio.android.contacts.models

import com.zalrilio.android.core.models.ServerError

sealed class ContactStateUI {
    data class Success(val contact: Contact?) : ContactStateUI()
    data class Error(val errors: List<ServerError>) : ContactStateUI()
    object Loading : ContactStateUI()
}
