/*
 * A zero-argument callback whose invocation has no observable effect on any state.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object MainContentLambda1 : () -> Unit {
    override fun invoke() {}
}
