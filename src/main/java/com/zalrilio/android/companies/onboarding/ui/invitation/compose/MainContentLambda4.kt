/*
 * Invoking this object does nothing, and it holds no fields to change.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object MainContentLambda4 : () -> Unit {
    override fun invoke() {}
}
