/*
 * Callback for the point where the user picks a contact and its account.
 */
package com.zalrilio.android.closeaccount.presentation.ui.listener

import android.view.View
import com.zalrilio.android.contacts.models.Contact

interface OnContactSelectedListener {

    fun onContactSelected(contact: Contact, view: View)
}
