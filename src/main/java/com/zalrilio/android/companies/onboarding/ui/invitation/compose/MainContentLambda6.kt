/*
 * A private no-argument callback that ignores each call it receives.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object MainContentLambda6 : () -> Unit {
    override fun invoke() {}
}
