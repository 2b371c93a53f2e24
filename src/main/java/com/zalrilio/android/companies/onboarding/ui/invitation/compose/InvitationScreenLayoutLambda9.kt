/*
 * A stateless no-argument function that returns Unit at once when called.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda9 : () -> Unit {
    override fun invoke() {}
}
