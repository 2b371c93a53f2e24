/*
 * Receives two strings and ignores both, so invoking it never changes any state.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda12 : (
    String, String,
) -> Unit {
    override fun invoke(first: String, second: String) {}
}
