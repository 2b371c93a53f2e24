/*
 * Calling this object runs no code; it is a single file-private instance.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenSkeletonLambda1 : () -> Unit {
    override fun invoke() {}
}
