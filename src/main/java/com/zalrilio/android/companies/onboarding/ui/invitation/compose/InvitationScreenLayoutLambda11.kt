/*
 * Takes one string argument and ignores it, so any string, including empty, has no effect.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda11 : (
    String,
) -> Unit {
    override fun invoke(it: String) {}
}
