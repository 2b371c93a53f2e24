/*
 * Declares a single callback, onDismissed, for the group invitation bottom sheet.
 */
package com.zalrilio.android.brusplit.api.ui

interface GroupInvitationBottomSheetListener {
    fun onDismissed()
}
