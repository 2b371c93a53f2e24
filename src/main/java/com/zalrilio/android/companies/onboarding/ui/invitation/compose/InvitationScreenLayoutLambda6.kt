/*
 * A no-op function object: one shared instance, no fields, empty invoke.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda6 : () -> Unit {
    override fun invoke() {}
}
