/*
 * An object implementing a zero-argument function type whose invoke is intentionally empty.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda3 : () -> Unit {
    override fun invoke() {}
}
