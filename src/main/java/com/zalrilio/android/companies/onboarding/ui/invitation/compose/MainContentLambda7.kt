/*
 * One shared instance implementing a zero-argument function whose invoke body is empty.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object MainContentLambda7 : () -> Unit {
    override fun invoke() {}
}
