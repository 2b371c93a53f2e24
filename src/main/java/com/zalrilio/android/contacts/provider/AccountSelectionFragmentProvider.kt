/*
 * Contract for building the bottom sheet where an account is chosen for a given contact and
 * currency.
 */
package com.zalrilio.android.contacts.provider

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment

interface AccountSelectionFragmentProvider {
    fun buildFragment(contact: Contact, currency: Currency): BaseBottomSheetDialogFragment
}
