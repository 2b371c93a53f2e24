/*
 * Declares how a bottom sheet is made for a group invitation notification. createBottomSheet
 * returns the dialog, and show takes a FragmentManager to display it with.
 */
package com.zalrilio.android.brusplit.api.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zalrilio.android.core.models.notifications.ExpensesGroupInviteNotification

interface BrusplitInvitationToGroupBottomSheetProvider {
    fun createBottomSheet(expensesInviteNotification: ExpensesGroupInviteNotification): DialogFragment
    fun show(
        fragmentManager: FragmentManager,
        expensesInviteNotification: ExpensesGroupInviteNotification
    )
}
