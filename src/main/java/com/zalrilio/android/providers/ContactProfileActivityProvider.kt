/*
 * Builds the contact profile screen intent from ContactProfileParams, passing the contact and view
 * type through and mapping the params currency to the core Currency by constant name.
 */
package com.zalrilio.android.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.contacts.models.ContactProfileParams
import com.zalrilio.android.contacts.ui.activities.ContactProfileActivity
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.provider.IntentProvider

class ContactProfileActivityProvider : IntentProvider<ContactProfileParams> {
    override fun createIntent(
        context: Context,
        params: ContactProfileParams?
    ): Intent {
        // Null params fail fast with IllegalArgumentException instead of producing an intent with
        // no contact.
        requireNotNull(params)
        return ContactProfileActivity.createIntent(
            context = context, contact = params.contact,
            viewType = params.profileViewType,
            currency = Currency.valueOf(params.currency.name)
        )
    }
}
