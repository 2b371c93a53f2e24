/*
 * Builds the account selection bottom sheet for a contact, converting the core Currency into the
 * contacts module's ContactsCurrency by constant name.
 */
package com.zalrilio.android.providers

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.provider.AccountSelectionFragmentProvider
import com.zalrilio.android.contacts.ui.fragments.AccountSelectionFragment
import com.zalrilio.android.core.account.models.ContactsCurrency
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment

class AccountSelectionFragmentProviderDefault : AccountSelectionFragmentProvider {
    override fun buildFragment(
        contact: Contact,
        currency: Currency
    ): BaseBottomSheetDialogFragment {
        // If ContactsCurrency has no constant with the same name as the given currency, valueOf
        // throws IllegalArgumentException instead of returning a fragment.
        return AccountSelectionFragment.newInstance(contact, ContactsCurrency.valueOf(currency.name))
    }
}
