/*
 * Callbacks that BankAccountsAdapter fires when an account row is tapped; the profile view mode
 * picks which one.
 */
package com.zalrilio.android.contacts.ui.adapters

import com.zalrilio.android.contacts.models.ContactAccount

interface BankAccountsListener {
    fun onEditAccount(contactAccount: ContactAccount)
    fun onAccountClick(contactAccount: ContactAccount)
}
