/*
 * A file-local singleton function with an empty body, so calls do nothing.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object MainContentLambda3 : () -> Unit {
    override fun invoke() {}
}
