/*
 * Opens the enter amount screen for a contact and always tags the launch source as "contact".
 */
package com.zalrilio.android.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.transfers.enteramount.ui.activity.EnterAmountActivity

class EnterAmountActivityIntentProvider : IntentProvider<Contact> {
    override fun createIntent(
        context: Context,
        params: Contact?
    ): Intent {
        // Unlike EnterAmountActivityProvider, this does not reject a null contact and passes it to
        // the activity as is.
        return EnterAmountActivity.createIntent(
            context,
            contact = params,
            source = "contact"
        )
    }
}
