/*
 * Each call to this stateless singleton returns Unit and touches nothing.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda4 : () -> Unit {
    override fun invoke() {}
}
