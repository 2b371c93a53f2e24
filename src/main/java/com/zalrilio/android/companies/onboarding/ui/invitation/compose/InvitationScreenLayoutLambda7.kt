/*
 * Invoking this zero-argument callback performs no action and keeps no state.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda7 : () -> Unit {
    override fun invoke() {}
}
