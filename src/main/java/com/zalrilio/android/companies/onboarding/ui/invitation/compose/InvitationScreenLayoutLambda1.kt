/*
 * Accepts one List of unknown element type and discards it without inspecting any entries.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda1 : (
    List<*>,
) -> Unit {
    override fun invoke(it: List<*>) {}
}
