/*
 * A private singleton whose invoke body is empty, so calling it changes nothing.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object ButtonsLambda1 : () -> Unit {
    override fun invoke() {}
}
