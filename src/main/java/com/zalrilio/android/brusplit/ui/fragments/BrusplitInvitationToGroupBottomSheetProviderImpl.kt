/*
 * Exposes the invitation sheet through the provider interface, so callers can create or show it
 * without referring to the fragment class. Each call to show builds a new sheet through
 * createBottomSheet and adds it under the sheet's fixed tag.
 */
package com.zalrilio.android.brusplit.ui.fragments

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalrilio.android.brusplit.api.ui.BrusplitInvitationToGroupBottomSheetProvider
import com.zalrilio.android.core.models.notifications.ExpensesGroupInviteNotification

internal class BrusplitInvitationToGroupBottomSheetProviderImpl : BrusplitInvitationToGroupBottomSheetProvider {

    override fun createBottomSheet(expensesInviteNotification: ExpensesGroupInviteNotification): DialogFragment {
        return BrusplitInvitationToGroupBottomSheet.newInstance(expensesInviteNotification)
    }

    override fun show(
            fragmentManager: FragmentManager,
            expensesInviteNotification: ExpensesGroupInviteNotification
    ) {
        createBottomSheet(expensesInviteNotification).show(fragmentManager, BrusplitInvitationToGroupBottomSheet.tag())
    }
}
