/*
 * A singleton no-argument function whose invocation has no side effects at all.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda10 : () -> Unit {
    override fun invoke() {}
}
