/*
 * Accepts a single string and drops it; the value is never read or stored.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda5 : (
    String,
) -> Unit {
    override fun invoke(it: String) {}
}
