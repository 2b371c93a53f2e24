/*
 * A file-private no-argument callback that returns immediately without doing any work.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object InvitationScreenLayoutLambda2 : () -> Unit {
    override fun invoke() {}
}
