/*
 * Takes a list of any element type, reads none of it, and returns Unit.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLambda1 : (
    List<*>,
) -> Unit {
    override fun invoke(it: List<*>) {}
}
