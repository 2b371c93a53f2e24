/*
 * A single shared instance whose invoke runs no code, so every call is a no-op.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

private object BottomSheetLayoutLambda3 : () -> Unit {
    override fun invoke() {}
}
