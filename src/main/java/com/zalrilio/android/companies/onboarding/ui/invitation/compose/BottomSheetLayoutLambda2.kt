/*
 * Invoking this stateless no-argument function object has no effect and returns Unit.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object BottomSheetLayoutLambda2 : () -> Unit {
    override fun invoke() {}
}
