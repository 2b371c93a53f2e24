/*
 * A stateless function object whose every invocation returns Unit without acting.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object MainContentLambda5 : () -> Unit {
    override fun invoke() {}
}
