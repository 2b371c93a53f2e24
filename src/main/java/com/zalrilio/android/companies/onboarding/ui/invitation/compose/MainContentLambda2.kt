/*
 * Receives one string and ignores it, returning Unit without any side effect.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object MainContentLambda2 : (
    String,
) -> Unit {
    override fun invoke(it: String) {}
}
