/*
 * A private singleton whose empty invoke makes every call have no effect.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda8 : () -> Unit {
    override fun invoke() {}
}
