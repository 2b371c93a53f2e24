/*
 * A stateless function object, visible only in this file, that returns Unit without acting.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object ButtonsLambda2 : () -> Unit {
    override fun invoke() {}
}
